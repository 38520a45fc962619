package com.mivibex.adapter;

//相关网关命令 BV_STORAGE_RULE_CONTROL 控制记录文件生效

public class BVPU_StorageParam {
    /**
     * Describes one recording file. The name and the path are given as separate fields, not as one
     * full path.
     */
    public String szFileName; // 文件名称 , max: 1024 chars
    public String szFilePath; // 文件路径 , max: 1024 chars
    public int iFileLenInSeconds; // 文件录制时长，只用于统计
    public BVPU_VideoControl_Encode stVideoEncode; // 编码属性
    public int iContainerFormat; // 容器格式  0: 原始流 ,1:ts格式
}
