/*
 * Shows a page's details in a dialog with a title, an action button and an image gallery with dot
 * indicators, or for type 0 items starts a download instead. show builds the dialog and creates
 * image and dots, which showPage then updates. The touch listener and the left and right buttons
 * all call showPage with a step constant. position moves through the gallery and stops at both
 * ends rather than wrapping.
 */
package promo.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.imagecache.AppUtils;
import app.imagecache.ImageDownloader;
import promo.imagecache.ImageLoaderFactory;

import promo.model.PageInfo;

public final class DetailDialog {

    PageInfo item;
    Activity activity;
    Dialog dialog;

    private int position = 0;
    private int dotIndex = 0 ;
    private boolean compact = false;
    
    private ImageView image;
    private ImageView[] dots;
    
    
    /**
     * showPage tests only for STEP_BACK (1), which moves toward index 0; any other value, such as
     * STEP_FORWARD (-1), moves forward.
     */
    static int STEP_BACK = 1;
    static int STEP_FORWARD = -1;

    public DetailDialog(Activity activity,PageInfo item){
        this.activity = activity;
        this.item = item;
    }
    
    /**
     * Written by ImageTouchListener: the point where the finger went down and the latest point,
     * compared when it lifts.
     */
    float touchDownX = 0;
    float touchDownY = 0;
    float touchX = 0;
    float touchY = 0;

    /**
     * Needs show to have run for a non-zero type, since image and dots are created there. A fixed
     * drawable is set first and stays until the loader delivers the new picture.
     */
    final void showPage(int step){
        
        image.setImageResource(AppUtils.getResourceId("s764", "drawable", activity));
        
        //更改位置
        if(step == STEP_BACK){
            // A back step at position 0 leaves it at 0.
            if(position > 0){
                position--;
            }
        }
        else if(position < item.getImgs().size() - 1){
            position++;
        }
        
        // position already lies in 0 to size-1, so the modulo leaves it unchanged and dotIndex
        // equals position. An empty image list makes this a division by zero, which throws
        // ArithmeticException.
        dotIndex = position % item.getImgs().size();
        ImageLoaderFactory.getImageLoader(activity).displayImage(item.getImgs().get(dotIndex), image);
        
        //更新点点的选择状态
        for(int a = 0;a < dots.length;a++){
         
            if(a == dotIndex){
                dots[a].setImageResource(AppUtils.getResourceId("a41aar", "drawable", activity));
            }
            else{
                dots[a].setImageResource(AppUtils.getResourceId("ek3s9r", "drawable", activity));
            }
        }
    }
    
    /**
     * Must be called before show; compact skips the 5 dp margin around the content layout.
     */
    public final void setCompact(){
        compact = true;
    }
    
    public final void show (){
        
        // Type 0 opens no dialog, so image and dots stay null and showPage must not be called for
        // it.
        if(item.getType() == 0){
            ImageDownloader.startDownload(item);
        }
        else{
            
            // Reset so that showing the same instance again starts at the first image.
            position = 0;
            dotIndex = 0;
            
            dialog = new Dialog(activity,AppUtils.getResourceId("oz674", "style", activity));
            dialog.setContentView(AppUtils.getResourceId("g2p80o", "layout", activity));
            dialog.setCanceledOnTouchOutside(false);
            
            if(!compact){

                LinearLayout layout = (LinearLayout) dialog.findViewById(AppUtils.getResourceId("layout", "id", activity));
                // The cast requires that layout's parent be a FrameLayout; any other parent throws
                // ClassCastException.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layout.getLayoutParams();
                
                int clearanceSize = AppUtils.dipToPx(activity, 5);
                lp.setMargins(clearanceSize, clearanceSize, clearanceSize, clearanceSize);
                
                layout.setLayoutParams(lp);
            }
            
            TextView title = (TextView) dialog.findViewById(AppUtils.getResourceId("title", "id", activity));
            title.setText(item.getTitle());
            
            //关闭按钮
            ImageView dialogClose = (ImageView) dialog.findViewById(AppUtils.getResourceId("dclose", "id", activity));
            dialogClose.setOnClickListener(new CloseDialogListener(this));
            
            //打开应用或网址
            Button downloadButton = (Button) dialog.findViewById(AppUtils.getResourceId("dowb", "id", activity));
            downloadButton.setOnClickListener(new DownloadClickListener(this));
            
            image = (ImageView) dialog.findViewById(AppUtils.getResourceId("image", "id", activity));
            ImageButton left = (ImageButton) dialog.findViewById(AppUtils.getResourceId("left", "id", activity));
            ImageButton right = (ImageButton) dialog.findViewById(AppUtils.getResourceId("right", "id", activity));
            LinearLayout dotlayout = (LinearLayout) dialog.findViewById(AppUtils.getResourceId("dotlayout", "id", activity));
          
            // Portrait navigates by swiping with dots shown; landscape shows arrow buttons
            // instead. Both arrows still get listeners below in either case.
            if(AppUtils.isPortrait(activity)){
                new StringBuilder().append("wKCS3").append(8020).toString();
                left.setVisibility(View.GONE);
                right.setVisibility(View.GONE);
                dotlayout.setVisibility(View.VISIBLE);
            }
            else{
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);
                dotlayout.setVisibility(View.GONE);
            }
            
            //向前的按钮和向后的按钮 适用于横屏
            left.setOnClickListener(new PreviousClickListener(this));
            right.setOnClickListener(new NextClickListener(this));
            
            //创建点点并且设置选择
            dots = new ImageView[item.getImgs().size()];
            int dotSize = AppUtils.dipToPx(activity, 30);
            for(int a = 0;a < dots.length;a++){
                dots[a] = new ImageView(activity);
                
                LinearLayout.LayoutParams lm = new LinearLayout.LayoutParams (dotSize,dotSize);
                dots[a].setLayoutParams(lm);
                
                if(a == 0){
                    dots[a].setImageResource(AppUtils.getResourceId("a41aar", "drawable", activity));
                }
                else{
                    dots[a].setImageResource(AppUtils.getResourceId("ek3s9r", "drawable", activity));
                }
                dotlayout.addView(dots[a]);
            }
            
            //滑动切换图片
            image.setOnTouchListener(new ImageTouchListener(this));
            // STEP_BACK from position 0 keeps it at 0, so the first image loads; STEP_FORWARD here
            // would open on the second image.
            showPage(STEP_BACK);
            
            // Any exception from dialog.show is printed and swallowed, leaving the dialog unshown.
            try{
                dialog.show();
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    String tagPrefix = "xIAB";
    int tagNumber = 7674;
    String tag = tagPrefix + tagNumber;
}
