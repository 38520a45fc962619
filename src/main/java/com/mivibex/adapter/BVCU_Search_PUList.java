package com.mivibex.adapter;

/**
 * 设备搜索结果信息
 */
public class BVCU_Search_PUList {

	/**
	 * 设备ID
	 */
	public String szPUID;
	
	/**
	 * 设备名称
	 */
	public String szPUName;
	
	/**
	 * 设备在线状态
	 */
	public int iOnlineStatus;
	
	/**
	 * 设备最后一次登陆时间
	 */
	public BVCU_WallTime stOnlineTime;

	/**
	 * 终端路径方式
	 * 单播:[=0] 单播，指客户端直接向终端尝试连接；
	 * 直连:[=1] 直连，指客户端和终端间无穿越设备（如摄像机和交换机等）；
	 * 穿越:[=2] 穿越，指通过公网服务器中转，客户端和终端均主动向服务器发起连接；
	 */
	public int iStreamPathWay;
	
	/**
	 * 通道信息
	 */
	public BVCU_PUCFG_ChannelInfo [] pChannel;
	
	/**
	 * 视频通道数量
	 */
	public int iVideoInCount;
	
	/**
	 * 音频输入通道数量
	 */
	public int iAudioInCount;
	
	/**
	 * 音频输出通道数量
	 */
	public int iAudioOutCount;
	
	/**
	 * 串口个数
	 */
	public int iSerialPortCount;
	
	/**
	 * PTZ通道数量
	 */
	public int iPTZCount;
	
	/**
	 * 报警输入数量
	 */
	public int iAlertInCount;
	
	/**
	 * 报警输出数量
	 */
	public int iAlertOutCount;
	
	/**
	 * 存储器数量
	 */
	public int iStorageCount;
	
	/**
	 * GPS
	 */
	public int iGPSCount;

	/**
	 * 音视频数量和= 视频＋音频输入＋音频输出＋PTZ＋报警输入＋报警输出＋GPS
	 */
	public int iAVCount;
	
	/**
	 * 开机至今时间
	 */
	public BVCU_WallTime stBootTime;
	
	/**
	 * 映射穿越
	 */
	public int iOnlineThrough;
	
	/**
	 * 经度
	 */
	public int iLongitude;
	
	/**
	 * 纬度
	 */
	public int iLatitude;
	
	/**
	 * 保留
	 */
	public int iReserve;
	
}
