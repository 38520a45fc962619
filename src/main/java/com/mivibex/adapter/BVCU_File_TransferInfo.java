package com.mivibex.adapter;

// 文件传输信息
public class BVCU_File_TransferInfo {
    /**
     * Elapsed transfer time in seconds is iOnlineTime - iCreateTime.
     */
    public long iCreateTime;      // 文件传输数据上线时间，单位为s
    public long iOnlineTime;      // 文件传输当前时间，单位为s

    public int iSpeedKBpsShortTerm; // 短期传输速率
    public int iSpeedKBpsLongTerm;  // 长期传输速率

    /**
     * Progress is iTransferBytes / iTotalBytes, e.g. 512 of 2048 = 25%. Both are int, so counts
     * top out at 2^31-1 bytes.
     */
    public int iTotalBytes;       // 总共传输的字节数
    public int iTransferBytes;    // 目前已经传输的字节数

    public BVCU_File_TransferParam stParam; //文件传输参数

}
