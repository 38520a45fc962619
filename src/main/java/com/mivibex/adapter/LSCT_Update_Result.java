/*
 * Four upgrade status codes, 0 to 3: idle, busy, upgrading, and waiting for the upgrade command.
 */
package com.mivibex.adapter;

public class LSCT_Update_Result {
	/**
	 * 空闲
	 */
	public static int UPDATE_RESULT_READY = 0;
	
	/**
	 * 忙碌
	 */
	public static int UPDATE_RESULT_BUSY = 1;
	
	/**
	 * 正在升级
	 */
	public static int UPDATE_RESULT_UPDATING = 2;
	
	/**
	 * 等待升级命令
	 */
	public static int UPDATE_RESULT_OK = 3;
}
