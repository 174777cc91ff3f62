/*
 * Polls every 20 seconds whether the fixed popup's view is still shown; once it is not, it stops
 * the rotator and ends its own loop.
 */
package promo.popup;

final class FixedVisibilityWatcher implements Runnable{

    final FixedPopup master;
    
    FixedVisibilityWatcher(FixedPopup master){
        this.master = master;
    }
    
    @Override
    public final void run() {
        
        while(master.visible){
            
            try {
                // view is assigned in createView before this thread starts, so it is set by the
                // first check.
                Thread.sleep(20000);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        
            //判断用户是否关闭了控件
            if(!master.view.isShown()){
                
                new StringBuilder().append("mTRN2Q").append(1348).toString();
                master.running = false;
                master.visible = false;
            }
        }
    }
}
