package com.mivibex.adapter;

//WIFI扫描结果
public class BVCU_WIFI_SCAN {
	/**
	 * Parallel arrays: level[i] is the strength for SSID[i].
	 */
	public String[] SSID;//SSID列表
	public int[] level;//信号强度，范围为：0~100
}
