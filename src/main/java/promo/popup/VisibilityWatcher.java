/*
 * Polls every 20 seconds whether the banner view is still shown; once it is hidden or detached,
 * the watcher stops PageRotator and ends its own loop.
 */
package promo.popup;

final class VisibilityWatcher implements Runnable{

    final BannerPopup master;
    
    VisibilityWatcher(BannerPopup master){
        this.master = master;
    }
    
    @Override
    public final void run() {
        
        while(master.visible){
            
            try {
                Thread.sleep(20000);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        
            //判断用户是否关闭了控件
            if(!master.view.isShown()){
                //停止运行线程和监视线程
                master.running = false;
                master.visible = false;
            }
        }
    }
}
