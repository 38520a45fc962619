/*
 * IP camera connection settings, where the connected and discovered camera lists each hold
 * per-channel info and the two count fields give their sizes.
 */
package com.mivibex.adapter;

// IP摄像机通道连接配置
public class BVCU_PUCFG_IPChannelConfig {
    public int bEnable;                                            //IP摄像机连接是否启用
    public int iConnectType;                                              //连接类型【iConnectType】8：网络摄像机，18：ONVIF摄像机，19：HIK摄像机sdk
    public int iIPChannelConnectCount;                                 //IP摄像机已连接的通道个数
    public int iIPChannelFindCount;                                    //IP摄像机搜索到的通道个数
    public BVCU_PUCFG_IPChannelInfo pstIPChannelConnectList[]; //各路连接列表
    public BVCU_PUCFG_IPChannelInfo pstIPChannelFindList[];    //各路搜索信息列表
}
