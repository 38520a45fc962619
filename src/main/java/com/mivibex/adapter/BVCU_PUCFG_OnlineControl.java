package com.mivibex.adapter;

/*
 * 在线控制属性
*/
public class BVCU_PUCFG_OnlineControl
{

	//每次上电是否上线	
	public int bPowerOnOnline;      
	//按星期存储在线-时间段
	public BVCU_DayTimeSlice[][] stWeek;        
	//各事件是否触发上线
	public BVCU_PUCFG_OnlineControlOne[][] stRCO;  
    //自动回复短信
	public BVCU_PUCFG_OnlineEventSMS stRESMS;    
}
