package com.mivibex.adapter;

// 图像位置（左，上，Left与Top是相对值）
public class BVCU_ImagePos {
    /**
     * Example: x = 320 in a 640-wide window gives 320 * 2048 / 640 = 1024, the middle.
     */
    public int iLeft;      // 左位置，相对值 = 实际值 * 2048 / 显示窗口宽
    public int iTop;       // 上位置，相对值 = 实际值 * 2048 / 显示窗口高

}
