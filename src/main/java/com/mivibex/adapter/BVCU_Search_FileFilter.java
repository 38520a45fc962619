package com.mivibex.adapter;

/**
 * 文件搜索信息
 */
public class BVCU_Search_FileFilter {

	/**
	 * 搜索开始时间:如果有
	 */
	public long iTimeBegin;
	
	/**
	 * 搜索结束时间:如果有
	 */
	public long iTimeEnd;
	
	/**
	 * PUID:如果有
	 */
	public String szPUID;
	
	/**
	 * 通道号:如果不关心输入 BVCU_STORAGE_QUERYINDEX_ALL
	 */
	public int iChannelIndex;
	
	/**
	 * 文件类型或事件类型
	 */
	public int iFileType;
	
	/**
	 * 录像类型
	 */
	public int iRecordType;
	
	/**
	 * 文件大小最小值
	 */
	public int iFileSizeMin;
	
	/**
	 * 文件大小最大值
	 */
	public int iFileSizeMax;
	
	/**
	 * 描述信息1:  如果有
	 */
	public String szDesc1;
	
	/**
	 * 描述信息2:  如果有
	 */
	public String szDesc2;
	
	/**
	 * 文件名:  如果有
	 */
	public String szFileName;
}
