/*
 * One result row of an FTP recording-file query, with the PUID, channel, type and time fields the
 * filter matches on, plus file size, resolution and frame rate.
 */
package com.mivibex.adapter;

// 录像文件信息
// 此结构用于FTP服务器录像文件查询结果记录
public class BVCU_FTP_RecordFileInfo {
    public String szFilePath; // FTP服务器的录像文件完整路径
    public String szFileName; // 录像文件名
    public long iFileSize;
    public String szPUID;
    public String szPUName;
    public int iChannelIndex;
    public String szChannelName;
    public int iRecordType;       // 同媒体格式说明SDK12

    public int iFileType;        // 文件类型，同媒体格式说明SDK12
    public BVCU_ImageSize stImageSize; // 录像文件分辨率
    public int iFPS;              // 录像文件帧率
    public long iTimeBegin;
    public long iTimeEnd;
}
