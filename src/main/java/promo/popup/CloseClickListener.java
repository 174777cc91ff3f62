/*
 * Closes the banner by stopping its rotation loop and hiding the view, which the watcher then sees
 * as not shown.
 */
package promo.popup;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    final BannerPopup master;
    
    CloseClickListener(BannerPopup master){
        this.master = master;
    }
    
    @Override
    public final void onClick(View v) {
        master.running = false;
        master.view.setVisibility(View.GONE);
    }
}
