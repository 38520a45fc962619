/*
 * Holds NTP sync settings: server addresses and ports as arrays, an update interval and an
 * immediate-update flag.
 */
package com.mivibex.adapter;

/**
 NTP服务属性
*/
public class BVCU_PUCFG_NTPServer {
    public final int BVCU_MAX_NTP_SERVER_COUNT = 3;

    public String szAddr [];   /*NTP服务器地址*/
    public int iPort [];       /*NTP服务器端口*/
    public int iUpdateInterval;    /*更新-间隔*/ 
    public int bUpdateImmediately; /*是否立即更新*/
}
