/*
 * Trigger-mode codes. MANUAL, ONTIME and ONEVENT are the distinct bits 1, 2 and 4, and INVALID is
 * 0, with no bit set.
 */
package com.mivibex.adapter;

/*
 * 触发方式
*/
public class BVCU_PU_ONLINE_TRIGGER {                
    public static int BVCU_PU_ONLINE_TRIGGER_INVALID = 0;      //无效
    public static int BVCU_PU_ONLINE_TRIGGER_MANUAL = 1;      //手动触发
    public static int BVCU_PU_ONLINE_TRIGGER_ONTIME = 2;      //定时触发
    public static int BVCU_PU_ONLINE_TRIGGER_ONEVENT = 4;     //事件触发   
}
