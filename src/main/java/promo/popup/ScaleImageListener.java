/*
 * When a banner image finishes loading, scales the bitmap by the ratio of the view's width to the
 * bitmap's width and sets it on the view; the other callbacks do nothing.
 */
package promo.popup;

import android.graphics.Bitmap;
import android.view.View;

import app.imagecache.AppUtils;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class ScaleImageListener implements ImageLoadingListener {

    final ImageHandler master;
    
    ScaleImageListener(ImageHandler master){
        this.master = master;
    }
    
    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Example: a 720 px wide view and a 360 px wide bitmap give a ratio of 2.0, doubling the
        // bitmap to fill the width.
        float ratio = (float)master.imageView.getWidth() / (float)loadedImage.getWidth();
        Bitmap rb = AppUtils.scaleBitmap(loadedImage, ratio);
        master.imageView.setImageBitmap(rb);
        master.imageView.postInvalidate();
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        
    }
}
