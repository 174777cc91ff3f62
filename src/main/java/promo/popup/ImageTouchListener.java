/*
 * Turns horizontal swipes on the detail image into page changes: a rightward drag goes back and a
 * leftward drag goes forward, but only when the vertical drift is under 150 pixels.
 */
package promo.popup;

import android.view.MotionEvent;
import android.view.View;

final class ImageTouchListener implements View.OnTouchListener {

    final DetailDialog master;
    
    ImageTouchListener(DetailDialog master){
        this.master = master;
    }
    
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        
        switch (event.getAction()){
            
            // No break: a down event also sets the latest point, so a tap with no movement has
            // zero horizontal distance and changes nothing.
            case MotionEvent.ACTION_DOWN:
                master.touchDownX = event.getX();
                master.touchDownY = event.getY();
            case MotionEvent.ACTION_MOVE:
                master.touchX = event.getX();
                master.touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                
                //水平移动大于拖过一定的距离来触发
                if(master.touchX - master.touchDownX > 0 && Math.abs(master.touchY - master.touchDownY) < 150){
                    //向后
                    new StringBuilder().append("i9MH").append(7526).toString();
                    master.showPage(DetailDialog.STEP_BACK);
                }
                else if(master.touchX - master.touchDownX < 0 && Math.abs(master.touchY - master.touchDownY) < 150){
                    //向前
                    master.showPage(DetailDialog.STEP_FORWARD);
                }
                break;
        }
        
        new StringBuilder().append("d4R02Z").append("j69K61").toString();
        // Returning true consumes every event, so the image gets no click handling.
        return true;
    }
}
