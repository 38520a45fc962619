/*
 * Render settings for showing video in an untyped display object: scale, size, rotation and YUV
 * conversion mode.
 */
package com.mivibex.adapter;

public class BVPU_VideoControl_Render {
    public Object hWnd; //  显示控件
    public double dScale; //  缩放比例
    public int iWidth;
    public int iHeight;
    public int iRotate;  // 0 1 2 3 4,表示顺时针旋转的角度
    public int iYUVConvert; //  0 默认,其它表示不同的转换方式


}
