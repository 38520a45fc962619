/*
 * Recorded-file list: an array of file entries plus a separate count field for it.
 */
package com.mivibex.adapter;

/***
 * 文件列表信息
 *
 */
public class BVPU_RecordFileInfoAll {
    public int iRecordFileInfoCounts;
    public BVCU_FTP_RecordFileInfo[] RecordFileInfo;
}
