/*
 * Result codes for a file transfer: 0 for success and -1 for a generic failure, with further names
 * for specific causes such as a missing file, zero size, no file name, an open error or
 * unparseable info.
 */
package com.mivibex.adapter;

/**
 *   文件传送结果码
 */
public class FileTransferResultCode {
    public static  int FILE_TRANSFER_S_OK = 0;                      // 传送成功
    public static  int FILE_TRANSFER_E_FAILED = -1;                 // 传送失败
    public static  int FILE_TRANSFER_E_FILE_NOTFOUND;               // 文件没有找到
    public static  int FILE_TRANSFER_E_FILESIZE_ERROR;              // 文件大小为 0
    public static  int FILE_TRANSFER_E_NONE_FILENAME;               // 没有指定文件名称
    public static  int FILE_TRANSFER_E_OPENFILE_ERROR;              // 文件打开错误
    public static  int FILE_TRANSFER_E_PARSEINFO_ERROR;             // 信息解析错误
}
