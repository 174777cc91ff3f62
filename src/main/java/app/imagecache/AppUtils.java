/*
 * Helpers for the promo module and its views, all static and with no state. getResourceId finds
 * resources by name at runtime in the app's own package. dipToPx and scaleBitmap convert sizes.
 * isPortrait, getDeviceId and getSecretKey read the orientation, the Settings.Secure ANDROID_ID
 * and the manifest meta-data.
 */
package app.imagecache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.provider.Settings;

/**
 * Resources by name, sizes, and what the promo module asks of the device and the app.
 */
public class AppUtils {

    public static int getResourceId(String name, String type, Context context) {
        // getIdentifier returns 0 when no resource has that name and type, so callers get 0 rather
        // than an exception.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int dipToPx(Context context, int dip) {
        // Adding 0.5 before the cast rounds to nearest instead of truncating: at density 2.625, 3
        // dip is 7.875 + 0.5, giving 8 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The promo key, the application's meta-data promo_key in the manifest.
     */
    public static String getSecretKey(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("promo_key");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float ratio) {
        // Each side is rounded on its own: ratio 0.5 makes a 101×50 bitmap 51×25. The true
        // argument turns on filtering.
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                Math.round(bitmap.getHeight() * ratio), true);
    }
}
