/*
 * Two transfer mode codes: 1 for shared memory and 2 for ordinary files. Both are static and
 * non-final.
 */
package com.mivibex.adapter;

//Allocate模块、Conf模块和Archive模块之间的数据传输模式
//共享内存或文件
public class BVPU_FTP_FILE_DATA_TRANSFER_MODE {
	public static int BVPU_FTP_FILE_DATA_TRANSFER_MODE_SHAREDMEM = 1;//共享内存方式传递
	public static int BVPU_FTP_FILE_DATA_TRANSFER_MODE_NORMAL_FILE = 2;//文件方式传递
}
