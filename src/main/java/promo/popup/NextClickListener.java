/*
 * Landscape right-arrow handler: advances the detail gallery one image, stopping at the last
 * image.
 */
package promo.popup;

import android.view.View;

final class NextClickListener implements android.view.View.OnClickListener {

    final DetailDialog master;
    
    NextClickListener(DetailDialog master){
        this.master = master;
    }
    
    @Override
    public final void onClick(View v) {
        master.showPage(DetailDialog.STEP_FORWARD);
    }
}
