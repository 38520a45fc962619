package com.mivibex.adapter;

/**
 * 设备搜索过滤信息
 */
public class BVCU_Search_PUListFilter {

	/**
	 * 设备组ID，暂不支持
	 */
	public String szGroupID;
	
	/**
	 * 可以是设备ID也可以是设备名称 设备ID：精确匹配 设备名称：前向匹配
	 */
	public String szIDOrName;
	
	/**
	 * 设备在线状态
	 */
	public int iOnlineStatus;
	
	/**
	 * 搜索开始时间
	 */
	public long iTimeBegin;
	
	/**
	 * 搜索结束时间
	 */
	public long iTimeEnd;

}
