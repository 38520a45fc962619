package com.mivibex.adapter;

/**
 * BVCU_Search_Request
 */
public class BVCU_Search_Request {
	/**
	 * 搜索信息 : IN|OUT
	 */
	public BVCU_SearchInfo stSearchInfo;

	/**
	 * 设备搜索过滤信息 : IN
	 */
	public BVCU_Search_PUListFilter stPUListFilter;

	/**
	 * 文件搜索过滤信息 : IN
	 */
	public BVCU_Search_FileFilter stFileFilter;

	/**
	 * 消息纪录过滤信息
	 */
	public BVCU_Search_IMMsgFilter stIMMsgFilter;

}
