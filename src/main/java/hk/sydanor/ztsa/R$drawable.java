/*
 * Holds drawable resource IDs, each read as 0x7f for the app package, then type byte 0x02, then a
 * 16-bit entry index; for example btn_top_back, 0x7f020004, is entry 4. The entries run without
 * gaps from 0x00 to 0x24, so no two constants share a value. These are static final int constants,
 * so javac copies their values into each class that uses them; after a value changes, every user
 * must be recompiled.
 */
package hk.sydanor.ztsa;

public final class R$drawable {
	
	/**  标题栏返回按钮**/
	public static final int btn_top_back=0x7f020004;
	
    public static final int about_logo=0x7f020000;

    /**列表分隔线**/
    public static final int split_line=0x7f020012;
    public static final int circle_dot=0x7f020007;
    /** tab 文字颜色**/
    public static final int textcolor_select_color=0x7f02001A; 
    /**主程序图标**/
    public static final int ic_launcher=0x7f02000B;
    /** tab 激活状态的背景**/
    public static final int tab_bg_press_true=0x7f020013;
    public static final int tab_settings_icon_press_false=0x7f020014;
    public static final int tab_settings_icon_press_true=0x7f020015;
    public static final int line_traffic_middle=0x7f02000C;
    public static final int btn_top_refresh=0x7f020005;
    
    /**
     * The three gradient entries sit at 0x1F, 0x20 and 0x21, between the traffic button entries
     * and welcome.
     */
    public static final int umeng_common_gradient_green=0x7f02001F;
	public static final int umeng_common_gradient_orange=0x7f020020;
	public static final int umeng_common_gradient_red=0x7f020021;
    
    public static final int tab_sort_icon_press_false=0x7f020016;
    public static final int tab_sort_icon_press_true=0x7f020017;
    public static final int tab_traffic_icon_press_false=0x7f020018;
    public static final int tab_traffic_icon_press_true=0x7f020019;
    /**流量显示界面按钮**/
    public static final int traffic_button_bg_press_true=0x7f02001D;
    public static final int traffic_button_bg_press_false=0x7f02001C;
    public static final int traffic_selector_radiobutton_background=0x7f02001E;
    

	public static final int selector_tab_sort_icon=0x7f02000F;
	public static final int selector_tab_traffic_icon=0x7f020010;
	public static final int selector_tab_background=0x7f02000D;
	public static final int selector_tab_settings_icon=0x7f02000E; 
	public static final int circle_dashboard=0x7f020006;
	public static final int circle_needle=0x7f020008;
	public static final int welcome=0x7f020022;
	public static final int default_icon=0x7f020009;
	/**
	 * This is a drawable entry in spite of its color-like name; color IDs use type byte 0x05 in
	 * R$color.
	 */
	public static final int text_color_green=0x7f020023;
	public static final int text_color_white=0x7f020024;
	public static final int title_bg=0x7f02001B;
	public static final int bg_button=0x7f020001;
	public static final int bg_tab=0x7f020003;
	public static final int bg_num=0x7f020002;
	public static final int edit_bg=0x7f02000A;

	/**
	 * Entry 0x11: declared last, but not the highest index.
	 */
	public static final int spinner_arrow=0x7f020011;
}
