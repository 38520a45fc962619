package com.mivibex.adapter;

/**
 * One overlay entry. An iRenderStyle of 0, the int default, means an unknown style.
 */
public class BVPU_OSD_CONFIG_ITEM {
    public String szRenderText; // 数组，每个成员max: 256 chars
    public int iPosX;
    public int iPosY;
    public int iEnable; // 1 enable,  0 disable;
    public int iScaleX; // 放大倍数，小于1相当于缩小。 一般用默认值: 1
    public int iScaleY; // 放大倍数，小于1相当于缩小。 一般用默认值: 1
    public int iRenderStyle; // 参见 BVPU_OSD_CONFIG.OSD_RENDER_STYLE_*
}
