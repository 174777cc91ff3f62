/*
 * Landscape left-arrow handler: moves the detail gallery back one image, staying on the first
 * image when already there.
 */
package promo.popup;

import android.view.View;

final class PreviousClickListener implements android.view.View.OnClickListener {

    final DetailDialog master;
    
    PreviousClickListener(DetailDialog master){
        this.master = master;
    }
    
    @Override
    public final void onClick(View v) {
        master.showPage(DetailDialog.STEP_BACK);
    }
}
