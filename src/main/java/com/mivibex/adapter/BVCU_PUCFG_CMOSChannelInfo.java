package com.mivibex.adapter;

//CMOS（模拟摄像头通道）配置信息
public class BVCU_PUCFG_CMOSChannelInfo {
    public int iCMOSIndex;//为第几路连接配置
    public String stName;//CMOS名称
}
