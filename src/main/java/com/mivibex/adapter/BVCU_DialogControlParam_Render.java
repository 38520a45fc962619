/*
 * Display target and effects for a dialog: the window handle, display mode, correction rectangle,
 * sync flag and volumes.
 */
package com.mivibex.adapter;

public class BVCU_DialogControlParam_Render {
	public Object hWnd;       // 对话框窗口句柄 
	public BVCU_Display_Param stDisplayParam;
	public BVCU_Display_Rect rcDisplay;
	public int bDisableAVSync;    // 取消音视同步（0表示同步）
	
	public int iPlackbackVolume;           //播放值(1~4)-1静音，范围0-100 
	public int iCaptureVolume;             ///录像音量(1~4)-1静音，范围0-100
}
