/*
 * Wi-Fi encryption codes 0 to 4. Like the other code classes here, they are static but not final,
 * so they cannot be used as switch case labels.
 */
package com.mivibex.adapter;

//WIFI加密类型
public class BVCU_WIFI_CRYPT_TYPE {
	public static int BVCU_WIFI_CRYPT_TYPE_NONE = 0;//无加密
	public static int BVCU_WIFI_CRYPT_TYPE_WEP_40 = 1;//WEP-40加密
	public static int BVCU_WIFI_CRYPT_TYPE_WEP_104 = 2;//WEP-104加密
	public static int BVCU_WIFI_CRYPT_TYPE_TKIP = 3;//TKIP加密
	public static int BVCU_WIFI_CRYPT_TYPE_AES = 4;//AES加密
}
