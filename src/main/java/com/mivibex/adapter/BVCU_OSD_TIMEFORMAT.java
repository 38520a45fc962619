/*
 * Codes that select how the on-screen display renders the date and time, and each trailing comment
 * shows a sample of that layout.
 */
package com.mivibex.adapter;

// OSD时间显示格式
public class BVCU_OSD_TIMEFORMAT {
    /**
     * 0 marks no valid format, and the usable codes run from 1 to 12, where 7 and 8 are
     * vendor-specific and have no fixed layout.
     */
    public static final int BVCU_OSD_TIMEFORMAT_INVALID = 0;
    public static final int BVCU_OSD_TIMEFORMAT_1 = 1;  // 2017年10月25日 18:35:24 星期三
    public static final int BVCU_OSD_TIMEFORMAT_2 = 2;  // 171025 18:35:24
    public static final int BVCU_OSD_TIMEFORMAT_3 = 3;  // 2017-10-25 18:35:24
    public static final int BVCU_OSD_TIMEFORMAT_4 = 4;  // 17-10-25 18:35:24
    public static final int BVCU_OSD_TIMEFORMAT_5 = 5;  // 10/25/17 18:35:24
    public static final int BVCU_OSD_TIMEFORMAT_6 = 6;  // 18:35:24 星期三
    public static final int BVCU_OSD_TIMEFORMAT_7 = 7;  // 厂家独有
    public static final int BVCU_OSD_TIMEFORMAT_8 = 8;  // 厂家独有
    public static final int BVCU_OSD_TIMEFORMAT_9 = 9;  // 2017年10月25日 星期三
    public static final int BVCU_OSD_TIMEFORMAT_10 = 10; // 171025 1835
    public static final int BVCU_OSD_TIMEFORMAT_11 = 11; // 10月25 daw
    public static final int BVCU_OSD_TIMEFORMAT_12 = 12; // 10月25日 星期三
}
