package app.imagecache;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import promo.model.PageInfo;

/**
 * Loads an item's images into the image loader's cache ahead of time, showing nothing.
 */
public class ImageDownloader {

    public static void startDownload(PageInfo item) {
        for (String url : item.getImgs()) {
            ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener());
        }
    }
}
