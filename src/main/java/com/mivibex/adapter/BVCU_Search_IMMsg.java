package com.mivibex.adapter;

/**
 * 即时消息纪录
 */
public class BVCU_Search_IMMsg {
	/**
	 * 对话ID:如果有
	 */
	public String szConfID;

	/**
	 * 发送方ID:如果有
	 */
	public String szSendUserID;

	/**
	 * 发送设备ID:如果有
	 */
	public String szSendDevID;

	/**
	 * 接收方ID:如果有
	 */
	public String szRecvUserID;

	/**
	 * 接收设备ID:如果有
	 */
	public String szRecvDevID;

	/**
	 * 组合信息排序键值，用来判断消息发送和回执接收顺序
	 */
	public int iCombMsgOrder;

	/**
	 * 是否已接收,>0表示已被接收对方
	 */
	public int iHasBeenRecv;

	/**
	 * 对话文件结构
	 */
	public BVCU_IM_Msg stMsg;
}
