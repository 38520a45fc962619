package com.mivibex.adapter;

/**
 * 消息纪录过滤信息
 */
public class BVCU_Search_IMMsgFilter {
	/**
	 * 对话ID:如果有
	 */
	public String szConfID;
	
	/**
	 * 搜索开始时间
	 */
	public long iStartTime;
	/**
	 * 搜索结束时间
	 */
	public long iEndTime;
	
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
	 * 消息类型: BVCU_IM_MSG_TYPE_NONE 不关心消息类型
	 */
	public int iMsgType;
	
	/**
	 * 是否已接收标记:
	 * -1 不关心是否已被接收
	 * 0 已被确认
	 * 1 未被确认
	 */
	public int iHasBeenRecv;
	
	/**
	 * 文本匹配: 如果有
	 */
	public String stMsgContent;
	
	/**
	 * 操作: BVCU_SEARCH_OP_IMMSG
	 */
	public int iOption;
}
