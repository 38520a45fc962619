package com.mivibex.adapter;

/**
 * Wifi属性
 */
public class BVCU_PUCFG_Wifi {
    public int bEnable; //Enable Wifi
    public String szMacAddr;  //Wifi mac address
    public int iMode;   //BVCU_WifiMode
    public int iSignalLevel; //信号强度
    /**
     * Settings shared by both modes: SSID, addressing and keys.
     */
    public BVCU_PUCFG_WifiGeneral stGeneral; 
    //热点模式无线局域网AP,仅仅用于Client模式
    public BVCU_PUCFG_WifiHotSpot stHostSpot; 
    //无线AP
    public BVCU_PUCFG_WifiAP stWifiAP;  
}
