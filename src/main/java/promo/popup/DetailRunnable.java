/*
 * Runs on the UI thread to build and show the detail dialog for a parsed page, always in compact
 * mode, so no extra margin is added.
 */
package promo.popup;

import promo.model.PageInfo;

final class DetailRunnable implements Runnable{

    final PageInfo detail;
    final DetailResponseHandler master;
    
    DetailRunnable(DetailResponseHandler master,PageInfo detail){
        this.master = master;
        this.detail = detail;
    }
    
    @Override
    public final void run() {
        DetailDialog dialog = new DetailDialog(master.activity,detail);
        dialog.setCompact();
        dialog.show();
    }
}
