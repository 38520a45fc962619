/*
 * Analog camera channel settings for one connection, with iCMOSCount entries in the list.
 */
package com.mivibex.adapter;

// 模拟摄像机通道信息
public class BVCU_PUCFG_CMOSChannelConfig {
    public int iConnectIndex; //为第几路连接配置
    public int iCMOSCount;//当前连接通道数
    public BVCU_PUCFG_CMOSChannelInfo pstCMOSChannelList[];//各路通道配置，用于NVR视频通道配置，IPC必须忽略此字段
}
