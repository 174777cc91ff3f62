/*
 * Holds style resource IDs with type byte 0x09: AppBaseTheme is entry 0 and AppTheme is entry 1.
 */
package hk.sydanor.ztsa;

public final class R$style {
	public static final int AppBaseTheme=0x7f090000;
	 /** Application theme.
	        
	 */
	public static final int AppTheme=0x7f090001;
}
