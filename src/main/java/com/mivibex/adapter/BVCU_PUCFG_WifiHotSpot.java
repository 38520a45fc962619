/*
 * Hotspot login settings. iAreaIndex and iProviderIndex pick entries in szAreaAll and
 * szProviderAll.
 */
package com.mivibex.adapter;

/**
 * Wifi热点参数
 */
public class BVCU_PUCFG_WifiHotSpot {
	public String[] szAreaAll;
	public int iAreaIndex;
	public String[] szProviderAll;
	public int iProviderIndex;
	public String szUserName;
	public String szPassword;
}
