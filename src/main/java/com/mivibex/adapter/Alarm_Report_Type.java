/*
 * Integer alarm report codes for speed and area alarms; each alarm code is even and its release
 * code is that value plus one, so 0 pairs with 1 and 6 pairs with 7.
 */
package com.mivibex.adapter;

public class Alarm_Report_Type {
	public static final int HIGH_SPEED = 0x00000000;  	//超高速报警
    public static final int HIGH_SPEED_RELIEVE  = 0x00000001;  //超高速报警解除
    public static final int LOW_SPEED = 0x00000002; 			//低速报警
    public static final int LOW_SPEED_RELIEVE = 0x00000003;  //低速报警解除
    public static final int IN_AREA = 0x00000004;            //进入越界
    public static final int IN_AREA_RELIEVE = 0x00000005;    //进入越界解除
    public static final int OUT_AREA = 0x00000006;           //传入侵界
    public static final int OUT_AREA_RELIEVE = 0x00000007;   //传出侵界解除
  
    /**
     * The normal-speed codes continue the same pairing from 8 to 11, so they never overlap the
     * first group of 0 to 7.
     */
    public static final int NORMAL_HIGH_SPEED = 0x00000008;  	//普通超高速报警
    public static final int NORMAL_HIGH_SPEED_RELIEVE  = 0x00000009;  //普通超高速报警解除
    public static final int NORMAL_LOW_SPEED = 0x0000000a; 		 //普通低速报警
    public static final int NORMAL_LOW_SPEED_RELIEVE = 0x0000000b;  //普通低速报警解除
}
