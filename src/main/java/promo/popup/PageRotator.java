/*
 * Banner version of the rotator, with a 4.5 second period: while running is true it sets
 * currentIndex to index modulo the page count, posts message 100 to the ImageHandler, sleeps, then
 * increments index.
 */
package promo.popup;

import android.os.Handler;

final class PageRotator implements Runnable{

    final BannerPopup master;
    final Handler handler;
    
    PageRotator(BannerPopup master,Handler handler){
        this.master = master;
        this.handler = handler;
    }
    
    @Override
    public final void run() {
        while(master.running){
            master.currentIndex = master.index %  master.items.size();
            handler.sendEmptyMessage(100);
            try {
                Thread.sleep(4500);
            } 
            catch (InterruptedException e) {
                e.printStackTrace();
            }
            master.index++;
        }
    }
}
