/*
 * Holds animation resource IDs with type byte 0x04, numbered 0 to 2.
 */
package hk.sydanor.ztsa;

public final class R$anim {
        public static final int in_lefttoright=0x7f040000;
        public static final int out_lefttoright=0x7f040001;
        public static final int tip=0x7f040002;
}
