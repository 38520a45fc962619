package com.mivibex.adapter;

/**
 * 消息纪录搜索操作选项
 */
public class BVCU_SEARCH_OP_IMMSG {
	/**
	 * 按常规逻辑的对话消息搜索,即不区分由单设备还是多设备参与的对话
	 */
	public static final int BVCU_SEARCH_OP_IMMSG_CONF_P2P = 0;

	/**
	 * 严格按传入的发送方和接收方信息进行对话消息搜索
	 */
	public static final int BVCU_SEARCH_OP_IMMSG_SR_STRICT = 0;

	/**
	 * 搜索每一条传入的发送方和接收方信息的对话消息纪录
	 */
	public static final int BVCU_SEARCH_OP_IMMSG_SR_EACH = 1;

	/**
	 * 点对点对话消息搜索
	 */
	public static final int BVCU_SEARCH_OP_IMMSG_P2P = 0x10;

	/**
	 * 会议对话消息搜索
	 */
	public static final int BVCU_SEARCH_OP_IMMSG_CONF = 0x20;
}
