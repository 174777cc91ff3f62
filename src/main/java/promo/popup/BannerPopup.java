/*
 * Builds a rotating banner view from a list of pages and starts two background threads that share
 * its fields. PageRotator advances index and currentIndex and messages an ImageHandler, which
 * loads the current page's show image on the handler's thread; ItemClickListener reads
 * currentIndex to act on the page on screen. The close button or VisibilityWatcher clears running
 * to stop rotation, and the watcher also clears visible to end itself.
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

public final class BannerPopup {

    List<PageInfo> items;
    Activity activity;

    View view;
    
    public BannerPopup(Activity activity,List<PageInfo> items){
        this.activity = activity;
        this.items = items;
    }

    /**
     * Loop flag for PageRotator, cleared by CloseClickListener or VisibilityWatcher.
     */
    boolean running = true;
    /**
     * index counts rotation steps; currentIndex is index modulo the item count, so 7 steps over 3
     * items shows page 1.
     */
    int index = 0;
    int currentIndex = 0;
    
    boolean visible = true;
    
    /**
     * items must be non-empty, since the rotator takes index modulo its size. view is assigned
     * before the threads start, so the watcher always finds it set.
     */
    public final View createView(){

        this.view = activity.getLayoutInflater().inflate(AppUtils.getResourceId("a977n3", "layout", activity), null);
        
        ImageView image = (ImageView) view.findViewById(AppUtils.getResourceId("image", "id", activity));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setOnClickListener(new ItemClickListener(this));
        
        ImageView buttonClose = (ImageView) view.findViewById(AppUtils.getResourceId("bclose", "id", activity));
        buttonClose.setOnClickListener(new CloseClickListener(this));
        
        //运行轮播线程
        running = true;
        ImageLoader imageLoader = ImageLoaderFactory.getImageLoader(activity);
        Handler handler = new ImageHandler(this,imageLoader,image);
        new Thread(new PageRotator(this,handler)).start();
        
        //运行监视线程
        new Thread(new VisibilityWatcher(this)).start();
        
        new StringBuilder().append("d97XT").append("mXI8").toString();
        return view;
    }
    
    String tagPrefix = "o282L";
    int tagNumber = 5505;
    String tag = tagPrefix + tagNumber;
}
