/*
 * Builds the fixed-position popup: one icon image that cycles through the pages and opens a list
 * dialog when tapped. Unlike the banner, it shows each page's icon, rotates every 5 seconds and
 * has no close button. FixedPageRotator and FixedVisibilityWatcher share running, visible, index
 * and currentIndex with this object, and the watcher stops rotation once the view is no longer
 * shown.
 */
package promo.popup;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.imagecache.AppUtils;
import promo.imagecache.ImageLoaderFactory;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import promo.model.PageInfo;

public final class FixedPopup {

    List<PageInfo> items;
    Activity activity;

    View view;
    
    public FixedPopup(Activity activity,List<PageInfo> items){
        this.activity = activity;
        this.items = items;
    }

    boolean running = true;
    int index = 0;
    int currentIndex = 0;
    
    boolean visible = true;
    
    public final View createView(){

        view = activity.getLayoutInflater().inflate(AppUtils.getResourceId("uaaajy", "layout", activity), null);
        
        ImageView image = (ImageView) view.findViewById(AppUtils.getResourceId("image", "id", activity));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setOnClickListener(new FixedClickListener(this));
        
        running = true;
        ImageLoader imageLoader = ImageLoaderFactory.getImageLoader(activity);
        Handler handler = new FixedImageHandler(this,imageLoader,image);
        new Thread(new FixedPageRotator(this,handler)).start();
        
        //运行监视线程
        new Thread(new FixedVisibilityWatcher(this)).start();
        
        return view;
    }
    
    String tagPrefix = "oBRZ5S";
    int tagNumber = 3900;
    String tag = tagPrefix + tagNumber;
}
