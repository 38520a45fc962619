package com.mivibex.adapter;

public class BVCU_File_TransferParam {
    public String szTargetID; // 文件传输目标用户ID
    public String pLocalFilePathName; // 本地文件路径
    public String pRemoteFilePathName; // 远端文件路径
    public int iTimeOut;  //传输超时时间
    public int pUserData;//用户数据，该参数透传给相关接口的pUserData参数，目前主要用于IM文件传输
    public int hSession; // IPC会话句柄
    /**
     * With 1, pLocalFilePathName is sent to pRemoteFilePathName. With 0, the direction is
     * reversed.
     */
    public int bUpload;   // 是否为上传，1-上传  0-下载
    /**
     * A nonzero offset resumes from that byte. Like iSize, it is an int and limited to 2^31-1.
     */
    public int iFileStartOffset; // 文件传输起始位置的偏移（用于断点续传功能）
    public int iSize;    //传输的文件的大小
}
