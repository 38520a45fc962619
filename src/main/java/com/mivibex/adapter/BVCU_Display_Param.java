/*
 * Display effect settings: the fit mode, a zoom factor, and clockwise rotation in steps of 90
 * degrees, so 0, 90, 180 or 270.
 */
package com.mivibex.adapter;

//显示特殊效果
public class BVCU_Display_Param {
	
	public int iDisplayMode;           // 视频显示模式(1~4),值为E_DISPLAYMODE_INTERNAL,保持原始比例，黑边填充
										// E_DISPLAYMODE_FULLWINDOWS,占满整个播放窗口,不平均裁剪
	public int fMulZoom;           // Y，按照窗口比例，全局放大倍数，默认 fMulZoom=1.0
	public int iAngle;                 // Y，顺时针旋转角度（受90度限制，0<=iAngle<360）


}
