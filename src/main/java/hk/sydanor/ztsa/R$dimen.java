/*
 * Holds dimension resource IDs with type byte 0x06, at entries 0 through 8 with none skipped.
 */
package hk.sydanor.ztsa;

public final class R$dimen {
    /** 尺寸
     */
    public static final int height_title=0x7f060000;
    public static final int size_font_title=0x7f060001;
    public static final int height_item_traffic_sort=0x7f060002;
    public static final int width_icon_item_traffic_sort=0x7f060003;
    public static final int height_tab=0x7f060004;
    public static final int height_button_traffic=0x7f060006;
    /**
     * Entry 5 is declared after entry 6; each name keeps its own value whatever the order.
     */
    public static final int width_traffic_title_button=0x7f060005;
    public static final int default_padding=0x7f060007;
    public static final int default_margin=0x7f060008;
}
