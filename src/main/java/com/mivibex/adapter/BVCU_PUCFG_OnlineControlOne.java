package com.mivibex.adapter;

/*
 * 在线控制属性
*/
 public class BVCU_PUCFG_OnlineControlOne {
    //触发方式 
    public int iTrigger; 
    //触发事件
    public int iEvent;  
    //经过方式
    public int iThrough;  
    //在线-时间,触发后存活的时间
    public int iOnlineTime;    
}
