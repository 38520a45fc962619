package com.mivibex.adapter;

/***
 * 叠加控制
 *
 */
public class BVPU_OSD_CONFIG {
    /**
     * These 1/0 values match the ones used in BVPU_OSD_CONFIG_ITEM.iEnable.
     */
    public static final int OSD_CMD_DISABLE = 0;
    public static final int OSD_CMD_ENABLE = 1;
    /**
     * Gives how many stItem entries apply. Keep it no larger than stItem.length.
     */
    public int iCount; //  叠加项个数
    public BVPU_OSD_CONFIG_ITEM[] stItem; // 叠加项

    /**
     * Item IDs run from 0 to 6. OSD_ID_FINAL is applied last, after all other items.
     */
    public static final int OSD_ID_TIME = 0; // 时间 ,gps时间戳暂不叠加
    public static final int OSD_ID_CUSTOM = 1; // 设备名称
    public static final int OSD_ID_GPS = 2;
    public static final int OSD_ID_ALARM = 3;
    public static final int OSD_ID_CHANNEL_NAME = 4;
    public static final int OSD_ID_ZFY_INFO = 5; // 政法委信息
    public static final int OSD_ID_FINAL = 6; // 最终处理,所有osd叠加完之后必须调用

    // 叠加文本
    public String szCustomText; // 个数必须为1, max: 256 chars


    public static final int OSD_RENDER_STYLE_UNKNOWN = 0;
    public static final int OSD_RENDER_STYLE_NORMAL = 1; // 黑底 白字 带阴影
    public static final int OSD_RENDER_STYLE_MONO_WHITE = 2; // 黑底白字
    public static final int OSD_RENDER_STYLE_CONTRAST = 3; // 黑底 文字与背景有颜色对比
}
