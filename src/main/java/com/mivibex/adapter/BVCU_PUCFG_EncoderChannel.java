package com.mivibex.adapter;

// 采集设备编码信息
public class BVCU_PUCFG_EncoderChannel {
    public String szName;         // 采集设备名称 各厂商名，例如码流1、码流N/辅码流
    /**
     * iCount tells how many entries of pParams are valid. The indices below bind this channel to
     * inputs, outputs and PTZ.
     */
    public int iCount;            // 码流属性个数
    public int iVideoInIndex;     // 绑定的视频输入通道
    public BVCU_PUCFG_EncoderStreamParam pParams[]; // 编码参数相关类型配置，数组形式
    public int iAudioInIndex;     // audioIN音频输入索引
    public int iAudioOutIndex;    // 绑定的多媒体输出索引
    public int iPTZIndex;         // 绑定的云台索引
    public int cReserved[];         //保留字段
}
