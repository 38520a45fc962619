/*
 * Criteria for querying recording files on an FTP server, where iValidIndex holds the flag mask
 * that switches each field on.
 */
package com.mivibex.adapter;

public class BVCU_FTP_RecordFileFilter {
    public int iValidIndex;             // 下面字段的过滤标识索引，例如如果过滤PUID和通道名称字段那么GUI就配置为BVCU_FTP_FILTER_INDEX_PUID|BVCU_FTP_FILTER_INDEX_CHANNELNAME

    public String szPUID;                // 被录像的PUID
    public String szPUName;
    public int iChannelIndex;
    public String szChannelName;
    public int iRecordType;             // 同媒体格式说明SDK12
    public int iFileType;
    /**
     * Time bounds paired with the TIMEBEGIN and TIMEEND flags.
     */
    public long iTimeBegin;
    public long iTimeEnd;
    public long iFileSizeMin;
    public long iFileSizeMax;
}
