/*
 * Where a dialog's recordings are stored and how many seconds each file spans.
 */
package com.mivibex.adapter;

public class BVCU_DialogControlParam_Storage {
		public String szFilePath;// 存储文件夹路径     
		public int iFileLenInSeconds;  // 存储文件时长，单位：秒
}
