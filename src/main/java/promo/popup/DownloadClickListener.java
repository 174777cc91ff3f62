/*
 * Acts on the detail dialog's main button: type 1 opens the app through ActionLauncher, type 2
 * opens the web address, and other types do nothing.
 */
package promo.popup;

import android.view.View;

import promo.model.ActionLauncher;

final class DownloadClickListener implements View.OnClickListener {

    final DetailDialog master;
    
    DownloadClickListener(DetailDialog master){
        this.master = master;
    }
    
    @Override
    public final void onClick(View v) {
        if(master.item.getType() == 1){
            new StringBuilder().append("wTT7").append(352).toString();
            //下载应用
            ActionLauncher.openApp(master.activity ,master. item);
        }
        else if(master.item.getType() == 2){
            //打开网址
            ActionLauncher.openWeb(master.activity , master.item);
        }
        // Runs for every type, so the dialog always closes after a tap.
        master.dialog.dismiss();
    }
}
