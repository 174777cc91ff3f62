/*
 * Receives image loader callbacks for the fixed popup and acts only on success, setting the bitmap
 * on the handler's image view. Cancelled, failed and started loads are ignored, so a failed load
 * keeps the previous icon.
 */
package promo.popup;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class FixedImageListener implements ImageLoadingListener {

    final FixedImageHandler master;
    
    FixedImageListener(FixedImageHandler master){
        this.master = master;
    }
    
    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap is skipped, leaving the earlier image in place.
        if(loadedImage != null){
            master.imageView.setImageBitmap(loadedImage);
            master.imageView.postInvalidate();
        }
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        
    }
}
