package com.mivibex.adapter;

public class BVCU_DialogParam {
	public int      iSize;             // 本结构大小  
	public String szCallID;               // 对话框ID  
	public Object hSession;    // 会话句柄
	public Object pUserData;    // 用户自定义数据  
	
	/**
	 * Stored apart from pTarget; set it whenever the array is filled.
	 */
	public int      iTargetCount;      // 目标对象个数
	public BVCU_DialogTarget[] pTarget;//目标对象数组

	public int      iAVStreamDir;      // 音视频流传输方向  值为BVCU_STREAMDIR

	/**
	 * Despite the sz prefix, these four fields hold codec objects, not strings.
	 */
	public BVCU_AudioCodec szTargetAudio;               //目标音频参数
	public BVCU_VideoCodec szTargetVideo;               //目标视频参数
	public BVCU_AudioCodec szMyselfAudio;               //本地音频参数
	public BVCU_VideoCodec szMyselfVideo;               //本地视频参数
	
	public BVPU_VideoControl_Encode stEncode;               //编码流类型

}
