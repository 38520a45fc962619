package com.mivibex.adapter;

/**
 * 搜索信息
 */
public class BVCU_SearchInfo {

	/**
	 * 搜索到的总条目数
	 */
	public int iTotalCount;

	/**
	 * 响应条目数，搜索返回的数目
	 */
	public int iCount;

	/**
	 * 搜索类型,=BVCU_SEARCH_TYPE
	 */
	public int iType;

	/**
	 * 搜索标识,用于表示搜索结果连续性<=0表示重新开始,>0表示搜索标识
	 */
	public int iPostition;

}
