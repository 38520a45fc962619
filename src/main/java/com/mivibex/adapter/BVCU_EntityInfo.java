/*
 * A device entry: its device record, a channel array with a separate count, the stream route, and
 * its position, with longitude and latitude held as ints.
 */
package com.mivibex.adapter;

public class BVCU_EntityInfo {
	public BVCU_PUCFG_DeviceInfo 	pPUInfo;           //终端设备信息
    public BVCU_PUCFG_ChannelInfo[] pChannelList;      //通道信息链表
    public int			iChannelCount;                  //通道个数
    public int iOnlineThrough;                     //上线所通过的媒体转发服务器
    public int iStreamPathWay;                     //数据传输方式
    public int iLongitude;                       //经度
    public int iLatitude;                        //纬度
    public int iBootDuration;                    //车在线时长
}
