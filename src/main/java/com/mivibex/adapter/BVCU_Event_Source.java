/*
 * A serializable event record holding the type, source ID, raised-or-cleared value, sub-device
 * index and time.
 */
package com.mivibex.adapter;

import java.io.Serializable;

public class BVCU_Event_Source implements Serializable{
	public int iEventType;          // 事件类型  （一级类型）
    public String szID;            //事件源ID
    public int iValue;             //值,0警报解除,1警报产生
    public int iSubDevIdx;          // 子设备序号  
    public BVCU_WallTime stTime;  //事件发生时刻
}
