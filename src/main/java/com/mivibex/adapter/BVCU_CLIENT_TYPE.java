/*
 * Client-type codes where 0 means undefined and each other code is a distinct power of two (1, 2,
 * 4 up to 32, then 256), so no two codes share a bit; for example CU | PU gives 3, which still
 * holds both bits.
 */
package com.mivibex.adapter;

public class BVCU_CLIENT_TYPE {
	public static final int BVCU_CLIENT_TYPE_UNKNOWN=0;                  // 未定义
	public static final int BVCU_CLIENT_TYPE_CU=1;                     // 控制端
	public static final int BVCU_CLIENT_TYPE_PU=2;                       // 视频同轴传输设备  
	public static final int BVCU_CLIENT_TYPE_NRU=4;                       // 网络存储设备
	public static final int BVCU_CLIENT_TYPE_VTDU=8;                      // 媒体转发设备   
	public static final int BVCU_CLIENT_TYPE_DEC=16;      				// 解码器    
	public static final int BVCU_CLIENT_TYPE_UA=32;       				// 第三方应用接入  
	public static final int BVCU_CLIENT_TYPE_CUSTOM=256;                  // 自定义
}
