/*
 * Holds array resource IDs with type byte 0x08, at entries 0x0000 to 0x0006 with no gaps.
 */
package hk.sydanor.ztsa;

public final class R$array {
        public static final int tab_names=0x7f080000;
        /** 运营商
            */
        public static final int operater_arrays=0x7f080002;
        /**
         * This value is lower than operater_arrays even though it is declared after it;
         * declaration order has no effect on the values.
         */
        public static final int brand_china_mobile=0x7f080001;
        public static final int brand_china_unicom=0x7f080003;
        public static final int brand_china_elecom=0x7f080004;
        public static final int brand_null=0x7f080005;
        public static final int brand_unknow=0x7f080006;
}
