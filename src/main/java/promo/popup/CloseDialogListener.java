/*
 * Dismisses the detail dialog when its close icon is tapped; dialog must already have been created
 * by DetailDialog.show.
 */
package promo.popup;

import android.view.View;

final class CloseDialogListener implements View.OnClickListener {

    final DetailDialog master;
    
    CloseDialogListener(DetailDialog master){
        this.master = master;
    }
    
    @Override
    public final void onClick(View v) {
        master.dialog.dismiss();
    }
}
