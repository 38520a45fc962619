/*
 * Holds the parameters for opening a dialog: its type, the stream direction, the channel and
 * stream index, the target ID, a recording flag and the requester's identity.
 */
package com.mivibex.adapter;

/**
打开会话
*/
public class BVCU_PUCFG_OpenDialog
{
	public int iType;    		      /*会话类型-BVCU_DIALOG_TYPE*/
	public int iAVStreamDir;         /*音视频传送方向-BVCU_AVStreamDir*/
	public int iChannelIndex;        /*通道索引-前端设备使用*/
	public int iStreamIndex;         /*流索引0、1、2、3*/
    public String szID;              /*除了前端设备指PUID，客户端指平台ID*/
    public String szApplyeeUserID;   /*本地用户对象为被请求者，请求者的ID*/
	public int bRecord;          /*是否录像，=1若前端监控、回放、转流为录像*/
	
	//以下为请求者信息
    public String szApplyerUserID;
	public int iApplierID;           /*请求者的ID上报*/
	public String szCallID;          /*请求者的呼叫标识上报*/
}
