/*
 * Bit values 1, 2, 4 and 8 for the network path used when online, so the flags can be OR-ed.
 */
package com.mivibex.adapter;

/**
 在线经过方式
*/
public class BVCU_PU_ONLINE_THROUGH {
    public static int BVCU_PU_ONLINE_THROUGH_INVALID= 1;        
    public static int BVCU_PU_ONLINE_THROUGH_ETHERNET= 2  ;     
    public static int BVCU_PU_ONLINE_THROUGH_WIFI= 4  ;         
    public static int BVCU_PU_ONLINE_THROUGH_RADIO= 8  ;  
}
