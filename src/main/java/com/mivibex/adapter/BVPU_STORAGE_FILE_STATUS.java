package com.mivibex.adapter;

/**
 * 记录文件操作状态
 */
public class BVPU_STORAGE_FILE_STATUS {
    /**
     * Done is 0, the int default, so a status that was never set reads as done.
     */
    public static final int BVPU_STORAGE_FILE_STATUS_DONE = 0; // done 记录文件已处理完毕
    public static final int BVPU_STORAGE_FILE_STATUS_PROCESSING = 1; // processing  正在处理中


}
