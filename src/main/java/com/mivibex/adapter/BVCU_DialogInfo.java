/*
 * Runtime statistics for one dialog. It holds totals since creation, plus short-term (5 s) and
 * long-term (60 s) bitrate, frame-rate and loss figures for received and sent video and audio. It
 * also carries the dialog's parameters and control settings.
 */
package com.mivibex.adapter;

public class BVCU_DialogInfo {
	public long iOnlineTime;                 // 会话持续时间，单位：秒
	public long iCreateTime;                 //会话创建时刻
	public int iSendTotalDatas;         // 总发送数据字节数
	public int iRecvTotalDatas;         // 总接收数据字节数

	/**
	 * The packet and frame totals use long, while the byte totals above use int.
	 */
	public long iVideoTotalPackets;      // 总视频包数
	public long iVideoTotalFrames;       // 总视频帧数
	/**
	 * Rates are in Kbps, so a value of 512 means about 512,000 bits per second over the window.
	 */
	public int iVideoKbpsShortTerm;     // 近5秒视频码率，单位：Kbps
	public int iVideoKbpsLongTerm;      // 近60秒视频码率，单位：Kbps
	public int iVideoRecvFPSShortTerm;  //近5秒视频接收帧率，单位：帧/秒
	public int iVideoRecvFPSLongTerm;   //近60秒视频接收帧率，单位：帧/秒
	public int iVideoKbpsShortTerm_Send;    //近5秒视频发送码率，单位：Kbps
	public int iVideoRecvFPSShortTerm_Send; // 近5秒视频发送帧率，单位：帧/秒
	public int iVideoLostRateShortTerm;     // 近5秒视频丢包率
	public int iVideoLostRateLongTerm;      // 近60秒视频丢包率

	public int iVideoLostRateShortTerm_Send;    //近5秒视频发送丢包率
	public long iAudioTotalPackets;      // 总音频包数
	public long iAudioTotalFrames;       // 总音频帧数
	public int iAudioKbpsShortTerm;      // 近5秒音频接码率，单位：Kbps
	public int iAudioKbpsLongTerm;       // 近60秒音频接码率，单位：Kbps

	public int iAudioKbpsShortTerm_Send; // 近5秒音频发送码率，单位：Kbps
	public int iAudioLostRateShortTerm;     // 近5秒音频丢包率
	public int iAudioLostRateLongTerm;      // 近60秒音频丢包率
	public int iAudioLostRateShortTerm_Send; // 近5秒音频发送丢包率

	public BVCU_DialogParam stParam;
	public BVCU_DialogControlParam stControlParam;
}
