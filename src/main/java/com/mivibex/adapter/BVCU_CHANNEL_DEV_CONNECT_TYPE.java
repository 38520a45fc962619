/*
 * Codes 0 to 6 naming how the camera behind a channel is attached; the fields are static but not
 * final, so any assignment elsewhere changes them for every reader.
 */
package com.mivibex.adapter;

//通道对应摄像机接入状态
public class BVCU_CHANNEL_DEV_CONNECT_TYPE {
	public static int BVCU_CHANNEL_DEV_CONNECT_UNKNOWN=0;	// 未知
	public static int BVCU_CHANNEL_DEV_CONNECT_ANALOG=1;	// 模拟视频接入
	public static int BVCU_CHANNEL_DEV_CONNECT_HDMI=2;		// HDMI视频接入
	public static int BVCU_CHANNEL_DEV_CONNECT_IP=3;		// IP视频接入
	public static int BVCU_CHANNEL_DEV_CONNECT_CMOS=4;		// CMOS接入
	public static int BVCU_CHANNEL_DEV_CONNECT_SDI=5;		// SDI视频接入
	public static int BVCU_CHANNEL_DEV_CONNECT_USB=6;		// USB视频接入
}
