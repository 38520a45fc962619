package com.mivibex.adapter;

/**
 * ONVIF服务的通道信息配置
*/
public class BVCU_PUCFG_OnvifChannelInfo {
    //ONVIF的地址
    public String szAddr;    
    //ONVIF的端口号
    public int iPort;
    //本地DECODE通道对应到远程的哪个通道上，其数值代表远程通道的iIPChannelIndex
    public int[] iRemoteChannelList;
    //当前对本地主码流提供媒体服务的媒体配置索引号
    public int iTransStreamModeForLocalMainStream;
    //当前对本地子码流提供媒体服务的媒体配置索引号
    public int iTransStreamModeForLocalSubStream;
    
    //当前传送方式索引
    public int iTransportProtocol;
    //用户名
    public String szUserName;
    //密码
    public String szPassword;
    //远端ID
    public String szIPDevID;
    //远端名称
    public String szIPDevName;
    //配置文件名称
    public String szIPConfigName;
    //当前远端通道索引
    public int iRemoteChannelIndex;
    //支持传送方式列表
    public int[] iTransportProtocolList;
    //支持的媒体配置列表
    public int[] iTransStreamModeList;
}
