/*
 * Pixel dimensions, used for recording resolution and encoder image sizes.
 */
package com.mivibex.adapter;

//图像大小（宽、高）
public class BVCU_ImageSize {
    public int iWidth; // 图像宽度，单位为像素，当iWidth和iHeight为0时表示尺寸非法
    public int iHeight;// 图像高度
};
