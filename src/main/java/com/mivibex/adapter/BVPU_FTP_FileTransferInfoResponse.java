package com.mivibex.adapter;

/**
 * Progress report for one transfer. szSharedMemName is the key and every other field is a value.
 */
public class BVPU_FTP_FileTransferInfoResponse {
    public String szSharedMemName;//  KEY      : 共享内存名称                                                                                                                K
    public int iFileDataTransferMode;// VALUE    : 文件数据获取模式.FALSE:通过共享内存获取文件数据 TRUE:通过文件获取文件数据             V
    public String szFilePath;//           VALUE    : 文件路径，                                                                                                                   V
    public String szFileName; //          VALUE    : 文件名称,如果传送完毕则为最终生成名称                                                                     V
    /**
     * Check for 0 before working out a percentage. translated * 100 / total divides by zero when
     * the size is unknown.
     */
    public long iTotalSize; //                VALUE    : 文件总大小，如果文件大小未知则为0                                                                                   V
    public long iTranslatedBytes; //     VALUE    : 已经传送的字节数                                                                                                        V
    /**
     * Finished is -1, not 100. Test for -1 to detect success and 0 for failure.
     */
    public int iProgress; //                   VALUE    : 文件传送进度，1- 100为传送进度，0:表示文件传送失败，-1:表示文件传送成功                  V
}
