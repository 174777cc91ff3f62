/*
 * Runs on the UI thread to lay the popup over the activity's content. It moves every child of the
 * window's decor view into a new container of the same layout kind and wraps that in a
 * FrameLayout. It then adds the popup view to the frame, with gravity and margin chosen from the
 * manager's position code. Positions below 90 get a BannerPopup, and 90 and above get a
 * FixedPopup.
 */
package promo.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.imagecache.AppUtils;

import java.util.List;

final class ListUpdater implements Runnable{

    final ListResponseHandler master;
    final List items;
    
    ListUpdater(ListResponseHandler master,List items){
        this.master = master;
        this.items = items;
    }
    
    @Override
    public final void run() {
        
        PopupManager ad = master.master;
        Activity activity = master.activity;
        
        //把当前屏幕外面包上一层，用于设置位置
        FrameLayout frame = new FrameLayout(activity);
        
        ViewGroup source = (ViewGroup) activity.getWindow().getDecorView();
        // Stays null if the decor view is none of the three layout types, and container.addView
        // below then throws NullPointerException.
        ViewGroup container = null;
        
        if(source instanceof LinearLayout){
            container = new LinearLayout(activity);
            ((LinearLayout)container).setOrientation(LinearLayout.VERTICAL);
        }
        else if(source instanceof RelativeLayout){
            container = new RelativeLayout(activity);
        }
        else if(source instanceof FrameLayout){
            container = new FrameLayout(activity);
        }
        
        //移除后后面的子控件会前移，所以总是取第一个
        while(source.getChildCount() > 0){
            View child = source.getChildAt(0);
            source.removeViewAt(0);
            container.addView(child);
        }
        
        // After the loop, frame becomes the decor view's only child, so the old content and the
        // popup are layered inside one FrameLayout.
        frame.addView(container);
        
        View popupView = null;
        
        if(ad.position < 90){
            popupView = new BannerPopup(activity,items).createView();
        }
        else{
            popupView = new FixedPopup(activity,items).createView();
        }
        
        LayoutParams cp = null;
        
        // Only a banner in portrait spans the full width; every other case wraps its content.
        if(AppUtils.isPortrait(activity) && ad.position < 90){
            cp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        else{
            cp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        // The margin is given in dp and is applied only on the top or bottom side that matches the
        // gravity; no horizontal margin is set.
        int margin = AppUtils.dipToPx(activity, ad.margin);
        
        // Codes 88 and 89 put a banner at the bottom or top, centred horizontally in landscape,
        // and 90 to 93 put the fixed popup in a corner. Any other code sets no gravity or margin,
        // so the frame places the view at its top-left.
        switch (ad.position) {
        case 88:
            //下
            if(AppUtils.isPortrait(activity)){
                cp.gravity = Gravity.BOTTOM;
            }
            else{
                cp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }
            cp.bottomMargin = margin;
            break;
        case 89:
            //上
            if(AppUtils.isPortrait(activity)){
                cp.gravity = Gravity.TOP;
            }
            else{
                cp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }
            cp.topMargin = margin;
            break;
        case 90:
            //左上
            cp.gravity = Gravity.TOP | Gravity.LEFT;
            cp.topMargin = margin;
            break;
        case 91:
            //右上
            cp.gravity = Gravity.TOP | Gravity.RIGHT;
            cp.topMargin = margin;
            break;
        case 92:
            //左下
            cp.gravity = Gravity.BOTTOM | Gravity.LEFT;
            cp.bottomMargin = margin;
            break;
        case 93:
            //右下
            cp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            cp.bottomMargin = margin;
            break;
        }

        // Added after container, so the popup draws above the existing content.
        frame.addView(popupView,cp);
        source.addView(frame);
    }
}
