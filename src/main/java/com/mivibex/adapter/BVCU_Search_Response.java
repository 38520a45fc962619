package com.mivibex.adapter;

/**
 * BVCU_Search_Response
 */
public class BVCU_Search_Response {

	/**
	 * 搜索到的条目数量
	 */
	public int iCount;

	/**
	 * 搜索结果信息
	 */
	public BVCU_SearchInfo stSearchInfo;
	
	/**
	 * PU列表
	 */
	public BVCU_PUChannelInfo [] pPUList;

	/**
	 * 文件列表
	 */
	public BVCU_Search_FileInfo [] pFileInfo;

	/**
	 * 即时消息纪录列表
	 */
	public BVCU_Search_IMMsg [] pIMMsgList;

}
