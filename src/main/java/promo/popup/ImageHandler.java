/*
 * Each time the rotator sends a message, loads the current banner page's show image into the
 * banner's view; ScaleImageListener then resizes the bitmap to the view's width.
 */
package promo.popup;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

final class ImageHandler extends Handler {

    final BannerPopup master;
    final ImageLoader loader;
    final ImageView imageView;
    
    ImageHandler(BannerPopup master,ImageLoader loader,ImageView imageView){
        this.master = master;
        this.loader = loader;
        this.imageView = imageView;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        loader.displayImage (master.items.get(master.currentIndex).getShow() , imageView,new ScaleImageListener(this));
    }
}
