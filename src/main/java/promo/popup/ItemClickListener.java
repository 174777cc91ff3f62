/*
 * Acts on the banner page on screen when tapped, found through currentIndex: type 1 opens its
 * detail dialog, type 2 opens the web address, type 3 opens the app, and other types do nothing.
 */
package promo.popup;

import android.view.View;

import promo.model.ActionLauncher;
import promo.model.PageInfo;

final class ItemClickListener implements android.view.View.OnClickListener {

    final BannerPopup master;
    
    ItemClickListener(BannerPopup master){
        this.master = master;
    }
    
    @Override
    public final void onClick(View v) {

        PageInfo item = master.items.get(master.currentIndex);
        
        switch (item.getType()) {
            case 1:
                //应用
                new DetailDialog(master.activity ,item).show();
                break;
            case 2:
                //网址
                ActionLauncher.openWeb(master.activity , item);
                break;
            case 3:
                //子应用
                ActionLauncher.openApp(master.activity , item);
                break;
        }
    }
}
