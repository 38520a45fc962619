/*
 * Wi-Fi authentication codes 0 to 3. They are static and non-final, matching the encryption type
 * codes.
 */
package com.mivibex.adapter;

//WIFI安全类型
public class BVCU_WIFI_SECURITY_TYPE {
	public static int BVCU_WIFI_SECURITY_TYPE_OPEN = 0;//开放
	public static int BVCU_WIFI_SECURITY_TYPE_SHARED= 1;//共享
	public static int BVCU_WIFI_SECURITY_TYPE_WPA_PSK = 2;//WPA-PSK
	public static int BVCU_WIFI_SECURITY_TYPE_WPA2_PSK = 3;//WPA2-PSK

}
