/*
 * State of one IP camera channel, and its ONVIF detail applies only when iNetProtocol is 1.
 */
package com.mivibex.adapter;

//IP通道信息
public class BVCU_PUCFG_IPChannelInfo {
    public int bEnable;                      //当前IPC通道是否启用
    public int iStatus;                      //【iStatus】0：无效，1：未连接，2：正在连接，3：已连接
    public int iNetProtocol;                     //【iNetProtocol】0：无效，1：ONVIF协议，2：海康威视协议
    public int iIntervalTime;                           //心跳间隔时间
    public BVCU_PUCFG_OnvifChannelInfo stOnvifChannelInfo; //当iNetProtocol为1时，选择ONVIF摄像机时有效，否则忽略此配置
}
