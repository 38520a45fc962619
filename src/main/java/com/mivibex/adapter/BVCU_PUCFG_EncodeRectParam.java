package com.mivibex.adapter;

// 矩形编码信息
public class BVCU_PUCFG_EncodeRectParam {
    public int bEncodeRectEnable;      // 矩形编码是否启用 0不启用 1启用
    public BVCU_RelativeRect iEncodeRect;     // 最终编码的主区域位置
    public BVCU_RelativeSize iMinRectSize;    // 最小（强制编码）区域的宽度 最小或等于能在屏幕上显示框后，停止缩放（100%屏幕大小）
    /**
     * 0 means there is no target size limit for the encoded picture.
     */
    public BVCU_ImageSize iEncodeSize;    //目标编码尺寸，一般根据目标载体（PC/手机/平板）没有尺寸限制时为0时
}
