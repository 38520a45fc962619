/*
 * Bit flags for events that trigger going online, built by shifting 1: ALERTIN 1, VIDEOMD 2, SMS
 * 4, PHONE 8.
 */
package com.mivibex.adapter;

/*
 * 触发事件
*/
public class BVCU_PU_ONLINE_EVENT {
    public static int BVCU_PU_ONLINE_EVENT_ALERTIN = 1;     //报警触发
    public static int BVCU_PU_ONLINE_EVENT_VIDEOMD = BVCU_PU_ONLINE_EVENT_ALERTIN<<1;    
    public static int BVCU_PU_ONLINE_EVENT_SMS = BVCU_PU_ONLINE_EVENT_ALERTIN<<2;
    public static int BVCU_PU_ONLINE_EVENT_PHONE = BVCU_PU_ONLINE_EVENT_ALERTIN<<3;
}
