package com.mivibex.adapter;

/**
 * 搜索类型
 */
public class BVCU_SEARCH_TYPE {

	/**
	 * 未知
	 */
	public static final int BVCU_SEARCH_TYPE_UNKNOWN = 0;

	/**
	 * 文件
	 */
	public static final int BVCU_SEARCH_TYPE_FILE = 1;

	/**
	 * CU登陆日志
	 */
	public static final int BVCU_SEARCH_TYPE_LOG_CU_LOGIN = 2;

	/**
	 * PU登陆日志
	 */
	public static final int BVCU_SEARCH_TYPE_LOG_PU_LOGIN = 3;

	/**
	 * 操作日志
	 */
	public static final int BVCU_SEARCH_TYPE_LOG_OPERATE = 4;

	/**
	 * 对话日志
	 */
	public static final int BVCU_SEARCH_TYPE_LOG_DIALOG = 5;

	/**
	 * PU搜索信息
	 */
	public static final int BVCU_SEARCH_TYPE_PULIST = 6;

	/**
	 * 终端事件搜索
	 */
	public static final int BVCU_SEARCH_TYPE_EVENT = 7;

	/**
	 * 用户列表搜索
	 */
	public static final int BVCU_SEARCH_TYPE_USERLIST = 8;

	/**
	 * 消息纪录搜索
	 */
	public static final int BVCU_SEARCH_TYPE_IM_MSG = 9;
}
