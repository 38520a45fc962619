package com.mivibex.adapter;

/**
 * 存储文件类型
 */

public class BVCU_STORAGE_FILE_TYPE {
	/**
	 * 所有文件类型 calc all file type string is
	 * BVCU_STORAGE_FILE_TYPE_RECORD|BVCU_STORAGE_FILE_TYPE_CAPTURE |
	 * BVCU_STORAGE_FILE_TYPE_GPS
	 */
	public static final int BVCU_STORAGE_FILE_TYPE_ALL = 0x000;

	/**
	 * 录像文件
	 */
	public static final int BVCU_STORAGE_FILE_TYPE_RECORD = 0x001;

	/**
	 * 抓拍录像
	 */
	public static final int BVCU_STORAGE_FILE_TYPE_CAPTURE = 0x002;

	/**
	 * gps数据
	 */
	public static final int BVCU_STORAGE_FILE_TYPE_GPS = 0x004;

	/**
	 * 音频文件文件
	 */
	public static final int BVCU_STORAGE_FILE_TYPE_AUDIO = 0x008;

	/**
	 * 系统日志
	 */
	public static final int BVCU_STORAGE_FILE_TYPE_LOG = 0x010;

	/**
	 * 固件升级文件
	 */
	public static final int BVCU_STORAGE_FILE_TYPE_FIRMWARE = 0x100;

}
