package com.mivibex.adapter;

/**
 电源属性
*/
public class BVCU_PUCFG_Power {
    public int iBatteryStatus;		/*电池状态*/
    public int iTurnOffDelay;		/*关机延迟*/
    /**
     * One flag sets the mode of stTurnOn: 1 means timed power-on, otherwise timed power-off.
     */
    public int bEnableTimer;       		/*如果使能定时开机-否则定时关机*/
    public BVCU_DayTimeSlice  [][] stTurnOn;      /*定时开关机-按周存储*/   
    public int iBatteryPower;      		/*存量*/
}
