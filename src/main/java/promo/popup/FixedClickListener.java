/*
 * Opens a new ListDialog over the fixed popup's whole item list on each tap of its icon.
 */
package promo.popup;

import android.view.View;

final class FixedClickListener implements android.view.View.OnClickListener {

    final FixedPopup master;
    
    FixedClickListener(FixedPopup master){
        this.master = master;
    }
    
    @Override
    public final void onClick(View v) {
        new ListDialog(master.activity ,master.items).show();
    }
}
