/*
 * Bit flags, each a distinct power of two, that mark which fields of a recording-file filter are
 * active, so several can be combined in one mask.
 */
package com.mivibex.adapter;

//FTP录像文件查询过滤条件激活索引
public class BVCU_FTP_FILTER_INDEX {
    /**
     * Filtering by PUID and a time window gives 0x0001 | 0x0020 | 0x0040 = 0x0061 in iValidIndex.
     */
    public static int BVCU_FTP_FILTER_INDEX_PUID = 0x0001;
    public static int BVCU_FTP_FILTER_INDEX_PUNAME = 0x0002;
    public static int BVCU_FTP_FILTER_INDEX_CHANNELINDEX = 0x0004;
    public static int BVCU_FTP_FILTER_INDEX_CHANNELNAME = 0x0008;
    public static int BVCU_FTP_FILTER_INDEX_RECORDTYPE = 0x0010;
    public static int BVCU_FTP_FILTER_INDEX_TIMEBEGIN = 0x0020;
    public static int BVCU_FTP_FILTER_INDEX_TIMEEND = 0x0040;
    public static int BVCU_FTP_FILTER_INDEX_FILESIZEMIN = 0x0080;
    public static int BVCU_FTP_FILTER_INDEX_FILESIZEMAX = 0x0100;
    public static int BVCU_FTP_FILTER_INDEX_PATTERN = 0x0200;
    public static int BVCU_FTP_FILTER_INDEX_PATTERNTYPE = 0x0400;
}
