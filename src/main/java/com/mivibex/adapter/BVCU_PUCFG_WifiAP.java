/*
 * Holds Wi-Fi access-point settings: SSID and its visibility, channel selection, security, IP and
 * subnet, and the DHCP address range.
 */
package com.mivibex.adapter;

/**
** Wifi热点参数
**/
public class BVCU_PUCFG_WifiAP {
	public int bEnable;
	public int bEnableSetting;
	public String szSSID;
	public int bHideSSID;
	public int iChannel;
	public int bAutoChannelSelect;
	public int iSafeType;
	public String szPassWord;
	public String szIP;
	public String szSubMark;
	public int bDHCP;
	public String szDHCPStartAddr;
	public String szDHCPEndAddr;
}
