/*
 * Bitmap flags for the satellite systems that are present. Each is one bit, so values combine:
 * GPS|BDS gives 0x3.
 */
package com.mivibex.adapter;

//卫星在位状态位图
public class BVCU_PUCFG_SATELLITE {
    public static int BVCU_PUCFG_SATELLITE_GPS			=	0x00000001;		// GPS
    public static int BVCU_PUCFG_SATELLITE_BDS			=	0x00000002;		// BDS（北斗）
    public static int BVCU_PUCFG_SATELLITE_GLONASS	=	0x00000004;		// GLONASS
    public static int BVCU_PUCFG_SATELLITE_GALILEO	=	0x00000008;		// GALILEO
    public static int BVCU_PUCFG_SATELLITE_QZSS			=	0x00000010;		// QZSS
}
