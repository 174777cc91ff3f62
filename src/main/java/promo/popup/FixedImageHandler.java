/*
 * Runs on the looper of the thread that created it and, for each message, loads the icon of the
 * fixed popup's current page into the image view.
 */
package promo.popup;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

final class FixedImageHandler extends Handler {

    final FixedPopup master;
    final ImageLoader loader;
    final ImageView imageView;
    
    FixedImageHandler(FixedPopup master,ImageLoader loader,ImageView imageView){
        this.master = master;
        this.loader = loader;
        this.imageView = imageView;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // currentIndex is read when the message is handled, not when it was sent, so it reflects
        // the rotator's latest value.
        loader.displayImage (master.items.get(master.currentIndex).getIcon() , imageView,new FixedImageListener(this));
    }
}
