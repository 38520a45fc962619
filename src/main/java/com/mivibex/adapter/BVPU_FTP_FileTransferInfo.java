package com.mivibex.adapter;

/***
 * 文件传输信息
 *
 */
public class BVPU_FTP_FileTransferInfo {

    /**
     * The transfer direction is set by this 0/1 flag. The local and remote names each come as a
     * separate path and file name.
     */
    public int iUpload;  // 是否上传  0-否,1-是
    public String szPUID;
    public String szLocalFilePath; // 本地路径  （相对路径）
    public String szLocalFileName; // 本地文件名
    public String szRemoteFilePath; // 上传到服务器指定路径 （相对路径）
    public String szRemoteFileName; // 上传到服务器指定文件名
    public int iChannelIndex; // 文件所属通道
    /**
     * This is a long, so offsets beyond 2 GB fit.
     */
    public long iOffsetBytes; // 文件偏位，字节
    public long iOffsetTimeBegin; // 文件起偏时间
    public long iOffsetTimeEnd; // 文件截止时间
    /**
     * With rule 1 the stored name gets the current time string added, so it differs from
     * szRemoteFileName.
     */
    public int iRuleSameFileName; // 文件同名处理规则,0:覆盖  1:重命名(重命名带当前时间字符串)
    public int iPeriodFileTransferEnable; // 周期性文件传输使能 ,0 关闭 1打开


}
