/*
 * Holds color resource IDs with type byte 0x05: white is entry 0, transparent is entry 1, and
 * bg_light_gary is the last, at entry 6.
 */
package hk.sydanor.ztsa;

public final class R$color {
    /** 颜色
     */
    public static final int transparent=0x7f050001;
    public static final int white=0x7f050000;
    public static final int traffic_bg=0x7f050003;
    public static final int font_light_green=0x7f050002;
    public static final int text_color_gray=0x7f050004;
    public static final int bg_broken_line=0x7f050005;
    public static final int bg_light_gary=0x7f050006;

}
