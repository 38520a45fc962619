package com.mivibex.adapter;

/**
 * 存储录像类型
 */
public class BVCU_STORAGE_RECORDTYPE
{

	/**
	 * 无录像
	 */
	public static final int BVCU_STORAGE_RECORDTYPE_NONE = 0x000;

	/**
	 * 手动录像 Client"手动"录像
	 */
	public static final int BVCU_STORAGE_RECORDTYPE_MANUAL = 0x001;

	/**
	 * 计划录像 Client录像计划
	 */
	public static final int BVCU_STORAGE_RECORDTYPE_ONTIME = 0x002;

	/**
	 * 报警模式 本地参数设置
	 */
	public static final int BVCU_STORAGE_RECORDTYPE_ONALARM = 0x004;

	/**
	 * 未定义（所有类型）
	 */
	public static final int BVCU_STORAGE_RECORDTYPE_ALL = 0x100;

}
