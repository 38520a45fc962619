/*
 * Bit flags for OSD overlay items. Each is a distinct power of two, so several can be OR-ed into
 * one int mask.
 */
package com.mivibex.adapter;

/**
 * OSD叠加区叠加项枚举值
*/
public class BVCU_PUCFG_OVERLAY {
    public static int BVCU_PUCFG_OVERLAY_TIME = 0x00000001; 	/*时间*/
    public static int BVCU_PUCFG_OVERLAY_TEXT = 0x00000002;		/*文字*/
    public static int BVCU_PUCFG_OVERLAY_GPS = 0x00000004	;	/*GPS*/
    public static int BVCU_PUCFG_OVERLAY_ALARM = 0x00000008;	/*报警*/	
    public static int BVCU_PUCFG_OVERLAY_NAME = 0x00000010;	/*名称*/
}
