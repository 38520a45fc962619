/*
 * Holds the total length of an upgrade file as an int.
 */
package com.mivibex.adapter;

public class LSCT_Update {
	/**
	 * 升级文件总长度
	 */
	public int iFileLength;
}
