/*
 * A correction rectangle in window pixels; its width is iRight minus iLeft, for example 640 - 0 =
 * 640.
 */
package com.mivibex.adapter;

public class BVCU_Display_Rect {
	public int iLeft;     // 矫正矩形，左边界（以左上角为窗口坐标原点，长度单位为像素）
	public int iTop;      // 矫正矩形，上边界（以左上角为窗口坐标原点，长度单位为像素）
	public int iRight;    // 矫正矩形，右边界（以左上角为窗口坐标原点，长度单位为像素）
	public int iBottom;   // 矫正矩形，下边界（以左上角为窗口坐标原点，长度单位为像素）

}
