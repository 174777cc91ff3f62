package sdk.startup;

import android.app.Activity;

import promo.imagecache.ImageLoaderFactory;
import promo.popup.PopupManager;

/**
 * Starts the promo module on an activity: a banner at the bottom and the pushed detail.
 */
public final class StartupHook {

    public static void attach(Activity activity){
        ImageLoaderFactory.getImageLoader(activity);
        PopupManager manager = new PopupManager();
        manager.setPosition(88);
        manager.setMargin(0);
        manager.setDebugFlag("n");
        manager.fetchList(activity);
        manager.fetchDetail(activity);
    }
}
