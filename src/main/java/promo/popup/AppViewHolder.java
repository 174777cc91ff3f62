/*
 * Holds the four child views of one app list row, found once by resource name through the
 * adapter's context so a list adapter can reuse them instead of searching the row again.
 */
package promo.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.imagecache.AppUtils;

/**
 * 缓存应用列表项中的View
 */
final class AppViewHolder {

    final AppAdapter master;
    String tagPrefix;
    int tagNumber;
    String tag;
    public ImageView icon;
    public TextView name;
    public TextView desc;
    public Button downButton;
    
    /**
     * If the given view has no child with one of the resolved ids, findViewById leaves that field
     * null.
     */
    public AppViewHolder(AppAdapter master,View view){
        this.master = master;
        tagPrefix = "j174N";
        tagNumber = 7967;
        tag = tagPrefix + tagNumber;
        icon = (ImageView) view.findViewById(AppUtils.getResourceId("icon", "id", master.context));
        name = (TextView) view.findViewById(AppUtils.getResourceId("name", "id", master.context));
        desc = (TextView) view.findViewById(AppUtils.getResourceId("desc", "id", master.context));
        downButton = (Button) view.findViewById(AppUtils.getResourceId("downbtn", "id", master.context));
    }
}
