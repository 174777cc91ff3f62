/*
 * Holds view ID constants with type byte 0x0a, at entries 0x00 to 0x36 with no gaps or repeats, so
 * no two view IDs here are equal. Names are case-sensitive, so setting_Limit and setting_Warning
 * must be written exactly so. Some names also appear in other resource classes with different
 * values: setting is 0x7f0a0004 here, 0x7f030000 in R$layout and 0x7f07000b in R$string. The class
 * name therefore decides which resource is meant.
 */
package hk.sydanor.ztsa;

public final class R$id {
	
    public static final int about_back=0x7f0a0001;
    public static final int about_title=0x7f0a0002;
    public static final int about=0x7f0a0000;
    public static final int imageview=0x7f0a000B;
    public static final int textview=0x7f0a000C;
    public static final int about_us=0x7f0a000A;
    public static final int about_version=0x7f0a0003;
    public static final int setting_title=0x7f0a0005;
    public static final int setting_Limit=0x7f0a0007;
    public static final int setting_Warning=0x7f0a0009;
    public static final int textView1=0x7f0a001B;
    public static final int textView2=0x7f0a0006;
    public static final int textView3=0x7f0a0008;
    public static final int setting=0x7f0a0004;
    public static final int tv_month_title=0x7f0a000D;
    public static final int traffic_title_button=0x7f0a000E;
    public static final int rb_mobile=0x7f0a0010;
    public static final int rb_wifi=0x7f0a0011;
    public static final int rl_mobile=0x7f0a0012;
    public static final int radioGroup1=0x7f0a000F;
    public static final int relativeLayout3=0x7f0a0013;
    public static final int imageView2=0x7f0a0014;
    public static final int iv_needle=0x7f0a0015;
    public static final int imageView3=0x7f0a0016;
    public static final int tv_bits=0x7f0a0017;
    public static final int tv_ten=0x7f0a0018;
    public static final int tv_hundred=0x7f0a0019;
    public static final int tv_month_used=0x7f0a001A;
    public static final int tv_month_has_layout=0x7f0a001C;
    public static final int tv_month_has=0x7f0a001D;
    public static final int textView5=0x7f0a001E;
    public static final int tv_today_used=0x7f0a001F;
    public static final int rl_wifi=0x7f0a0020;
    
    public static final int tv_wifi_month_used=0x7f0a0021;    
    public static final int tv_wifi_today_used=0x7f0a0022;
    /**
     * Upper-case hex digits give the same value as lower case: 0x7F0A0023 equals 0x7f0a0023, which
     * is entry 0x23.
     */
    public static final int broken_line_layout=0x7F0A0023;
    public static final int broken_line_title=0x7f0a0024;
    /**
     * Entry 0x25; the three traffic IDs that follow take 0x26 to 0x28, while lv_traffic_month,
     * declared before them, is 0x29.
     */
    public static final int traffic_refresh=0x7F0A0025;
    public static final int lv_traffic_month=0x7f0a0029;
    public static final int iv_traffic_logo=0x7f0a002A;
    public static final int tv_traffic_count=0x7f0a0026;
    public static final int tv_traffic_mobile=0x7f0a0027;
    public static final int tv_traffic_wifi=0x7f0a0028;

    public static final int tv_traffic_name=0x7f0a002B;
    /**友盟更新界面**/
    
    public static final int umeng_common_app=0x7f0a002C;
	public static final int umeng_common_appIcon=0x7f0a002D;
	public static final int umeng_common_progress_text=0x7f0a002E;
	public static final int umeng_common_notification_controller=0x7f0a002F;
	public static final int umeng_common_rich_notification_continue=0x7F0A0030;
	public static final int umeng_common_rich_notification_cancel=0x7F0A0031;
	public static final int umeng_common_notification=0x7f0a0032;
	public static final int umeng_common_title=0x7f0a0033;
	public static final int umeng_common_description=0x7f0a0034;
	/**
	 * Entry 0x35; welecome_image after it takes 0x36, the highest view ID.
	 */
	public static final int umeng_common_progress_bar=0x7f0a0035;
	
	/**欢迎界面  **/
	public static final int welecome_image=0x7f0a0036;
}
