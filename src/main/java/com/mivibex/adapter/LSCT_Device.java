/*
 * Device description: name, hardware, software and firmware versions, network settings held as
 * strings, and counts of channels, PTZ units and storage.
 */
package com.mivibex.adapter;

public class LSCT_Device {
    public String szName;

    public String szHWVersion;
    public String szSWVersion;
    public String szFirmWare;
    public String szIP;
    public String szNetMask;
    public String szGeteWay;
    public String chDeviceMac; //设备Mac地址

    public int iChannelCounts; //通道数
    public int iPtzCounts; //云台数
    public int iStorageCount; //存储数



}
