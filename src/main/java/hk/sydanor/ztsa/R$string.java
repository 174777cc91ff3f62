/*
 * Holds string resource IDs with type byte 0x07, at entries 0x00 to 0x3a with none skipped or
 * repeated. The value is what counts, not the position in the file: month_traffic_title, declared
 * near the end, is entry 1, just after app_name at entry 0. Android calls that take a string
 * resource ID, such as Context.getString(int), accept these values. An ID from another class, for
 * example R$id, does not refer to a string resource.
 */
package hk.sydanor.ztsa;

public final class R$string {
    public static final int app_name=0x7f070000;
    public static final int mobile_traffic=0x7f070004;
    public static final int wifi_traffic=0x7f070005;
    public static final int total_count=0x7f070006;
    public static final int unit_mb=0x7f070007;
    public static final int unit_mb_text=0x7f070008;
    public static final int date=0x7f070009;
    public static final int month_broken_line_title=0x7f07000a;
    public static final int setting=0x7f07000b;
    public static final int flow_rate_setting=0x7f07000d;
    public static final int ok=0x7f07000c;
    public static final int flow_limitation=0x7f07000f;
    public static final int operator=0x7f070011;
    public static final int traffic_warning=0x7f070010;
    public static final int setting_company=0x7f07000e;
    public static final int sim_brand=0x7f070012;
    public static final int about_us=0x7f070013;
    public static final int about=0x7f070014;
    public static final int traffic=0x7f070015;
    public static final int surplus=0x7f070016;
    public static final int prompt=0x7f070017;
    public static final int prompt_warning=0x7f070018;
    public static final int prompt_limit=0x7f070019;
    public static final int sort=0x7f07001a;
    public static final int version=0x7f07001b;
    public static final int unknow_operator=0x7f07001c;
    public static final int china_mobile=0x7f07001d;
    public static final int china_unicom=0x7f07001e;
    public static final int china_elecom=0x7f07001f;
    /**
     * is_exit is entry 0x21 and edit_prompt, declared next, is 0x20, so the pair is listed out of
     * numeric order.
     */
    public static final int is_exit=0x7f070021;
    public static final int edit_prompt=0x7f070020;
    public static final int cancel=0x7f070022;
    public static final int email=0x7f070023;
    /**
     * Entry 0x27, one past month_has; the run of strings starting with umeng_common begins at
     * 0x28.
     */
    public static final int warning_biger=0x7f070027;
    public static final int today_used=0x7f070025;
    public static final int month_used=0x7f070024;
    public static final int month_has=0x7f070026;
    public static final int month_traffic_title=0x7f070001;
    public static final int month_traffic_sort=0x7f070002;
    public static final int please_settings_month_traffic=0x7f070003;
    
    
	public static final int umeng_common_action_info_exist=0x7f070028;
	
	public static final int umeng_common_info_interrupt=0x7f070029;
	public static final int umeng_common_action_pause=0x7f07002a;
	public static final int umeng_common_action_continue=0x7f07002b;
	public static final int umeng_common_action_cancel=0x7f07002c;
	public static final int umeng_common_download_notification_prefix=0x7f07002d;
	public static final int umeng_common_network_break_alert=0x7f07002e;
	public static final int umeng_common_download_failed=0x7f07002f;
	/**
	 * The UM-prefixed names continue the numbering from 0x30 to 0x3a and must be typed with this
	 * exact capitalization.
	 */
	public static final int UMBreak_Network=0x7f070030;
	public static final int UMUpdateTitle=0x7f070031;
	public static final int UMNewVersion=0x7f070032;
	public static final int UMUpdateSize=0x7f070033;
	public static final int UMTargetSize=0x7f070034;
	public static final int UMGprsCondition=0x7f070035;
	public static final int UMUpdateNow=0x7f070036;
	/**
	 * UMNotNow is 0x38, while UMAppUpdate, declared last, is 0x37.
	 */
	public static final int UMNotNow=0x7f070038;
	public static final int UMToast_IsUpdating=0x7f070039;
	public static final int UMDialog_InstallAPK=0x7f07003a;
	public static final int UMAppUpdate=0x7f070037;
}
