package com.mivibex.adapter;

/**
 * 文件搜索结果
 */
public class BVCU_Search_FileInfo {

	/**
	 * 文件类型或事件类型
	 */
	public int iFileType;

	/**
	 * 录像类型
	 */
	public int iRecordType; /* 录像类型 */

	/**
	 * 开始时间
	 */
	public long iTimeBegin;

	/**
	 * 结束时间
	 */
	public long iTimeEnd;

	/**
	 * 录像文件时长
	 */
	public long iTimeRecord;

	/**
	 * 录像文件大小
	 */
	public int iFileSize;

	/**
	 * 源ID或通道ID
	 */
	public String szSourceID;

	/**
	 * 描述信息1
	 */
	public String szDesc1;

	/**
	 * 描述信息2
	 */
	public String szDesc2;

	/**
	 * 文件名
	 */
	public String szFilePath;

}
