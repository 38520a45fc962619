package com.mivibex.adapter;

//图像区域结构，（左，上，宽，高，Left与Top是相对值）
public class BVCU_ImageRect {
    /**
     * On the 2048 scale, 1024 is half the window width or height.
     */
    public int iLeft;      // 左位置，相对值 = 实际值 * 2048 / 显示窗口宽
    public int iTop;       // 上位置，相对值 = 实际值 * 2048 / 显示窗口高
    public int iWidth;     // 宽度
    public int iHeight;    // 高度
};
