package com.mivibex.adapter;

// 采集设备通道信息
public class BVCU_PUCFG_ChannelInfo {
    public int iChannelIndex;     // 通道索引
    /**
     * A value of -1 means no PTZ, so check it before using it as an index.
     */
    public int iPTZIndex;         // 通道云台索引（根据这个索引去查找当前通道的云台信息），为-1时
    //表示该通道没有云台设备
    public String szName;         // 通道名称
    public int iMediaDir;     // 媒体方向 BVCU_MediaDir
}
