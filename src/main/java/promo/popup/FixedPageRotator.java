/*
 * Background loop for the fixed popup: while running is true, every 5 seconds it sets currentIndex
 * to the next page and asks the handler to redraw.
 */
package promo.popup;

import android.os.Handler;

final class FixedPageRotator implements Runnable{

    final FixedPopup master;
    final Handler handler;
    
    FixedPageRotator(FixedPopup master,Handler handler){
        this.master = master;
        this.handler = handler;
    }
    
    @Override
    public final void run() {
        
        // running is checked only between cycles, so stopping can take up to one 5 second sleep.
        while(master.running){
         
            // Example: index 5 over 2 items gives page 1; an empty list throws here.
            master.currentIndex = master.index %  master.items.size();
            handler.sendEmptyMessage(100);
            
            try {
                Thread.sleep(5000);
            } 
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        
            master.index++;
        }
    }
}
