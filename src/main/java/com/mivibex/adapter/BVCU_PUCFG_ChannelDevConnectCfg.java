/*
 * Channel connection setup for a front-end device, where iChannelConnectType picks the active type
 * and the matching IP or analog config array is read.
 */
package com.mivibex.adapter;

// 前端通道连接配置
public class BVCU_PUCFG_ChannelDevConnectCfg {
    public int iCurrentConnectTag; //当前连接标识
    public int iChannelConnectType;;//选中的通道连接类型【iChannelConnectType】9 标识当前选择的是模拟摄像机
    public int szChannelConnectTypeOption[]; //通道类型选项列表，枚举值
    /**
     * Elements are typed Object, so readers must cast them to the IP or analog config class.
     */
    public Object stParam[];//_CLASS_NAME： BVCU_PUCFG_IPChannelConfig: IP摄像机通道配置；BVCU_PUCFG_CMOSChannelConfig: 模拟摄像机通道配置；iSize设置为选项列表实际大小；
    public BVCU_PUCFG_IPChannelConfig stIPChannelConfig[];//当使用独立字段获取时，仅当iChannelConnectType为网络摄像机或ONVIF摄像机才有效
    public BVCU_PUCFG_CMOSChannelConfig stCMOSChannelConfig[];//当使用独立字段获取时，仅当iChannelConnectType为模拟摄像机才有效
}
