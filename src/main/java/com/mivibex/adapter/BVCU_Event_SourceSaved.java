/*
 * A stored event with its index, a processed flag, and the ID and notes of whoever handled it.
 */
package com.mivibex.adapter;

public class BVCU_Event_SourceSaved {
	public BVCU_Event_Source stEvent;              // 事件源对象  
    public int iEventIndex;                        // 事件索引
    public int bProcessed;                         // 事件是否已处理
    public String szProcesserID; 	   //处理人ID   
    public String szProcesserDesc;                 // 处理描述
}
