/*
 * Shows the promo items in a dialog whose content is a bare ListView backed by an AppAdapter and
 * styled by the style named oz674. Each show() builds a new dialog and replaces the kept
 * reference.
 */
package promo.popup;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import app.imagecache.AppUtils;

import java.util.List;

import promo.model.PageInfo;

public final class ListDialog {

    final Activity activity;
    final List<PageInfo> items;
    Dialog dialog;

    public ListDialog(Activity activity,List<PageInfo> items){
        this.activity = activity;
        this.items = items;
    }

    public final void show(){
        ListView list = new ListView(activity);
        list.setAdapter(new AppAdapter(activity,items));
        // If the style is missing, getResourceId gives 0 and Dialog falls back to its default
        // theme.
        dialog = new Dialog(activity,AppUtils.getResourceId("oz674", "style", activity));
        dialog.setContentView(list);
        dialog.show();
    }
}
