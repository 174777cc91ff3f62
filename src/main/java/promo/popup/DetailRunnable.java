package promo.popup;

import android.app.Activity;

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
        PopupManager ad = master.master;
        Activity activity = master.activity;
        PageInfo item = detail;
        DetailDialog dialog = new DetailDialog(activity,item);
        dialog.setCompact();
        dialog.show();
    }
}
