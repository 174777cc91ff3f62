/*
 * Holds layout resource IDs with type byte 0x03, at entries 0 to 9 without gaps. The layout named
 * setting here (0x7f030000) is separate from the view ID and the string that share its name.
 */
package hk.sydanor.ztsa;

public final class R$layout {
	
    public static final int setting=0x7f030000;
    
    /**
     * Entry 5, distinct from traffic at entry 4.
     */
    public static final int traffic_main=0x7F030005;
    
    public static final int tab_item_view=0x7f030003;
    /**流量主界面**/
    public static final int traffic=0x7f030004;
    public static final int welecome=0x7f030009;
    /**流量排行界面  traffic_sort.xml **/
    public static final int traffic_sort=0x7f030006;
    /** traffic_sort_item.xml**/
    public static final int traffic_sort_item=0x7f030007;
      
    public static final int umeng_common_download_notification=0x7f030008;
    
    /**spinner 需要的布局文件**/
    public static final int spinner_textview=0x7f030001;
    public static final int spinner_textview_1=0x7f030002;
    
    

}
