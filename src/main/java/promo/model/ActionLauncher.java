package promo.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an item: its web page, or its app when that is installed.
 */
public class ActionLauncher {

    public static void openWeb(Activity activity, PageInfo item) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
    }

    public static void openApp(Activity activity, PageInfo item) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(item.getPack());
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            openWeb(activity, item);
        }
    }
}
