package com.mivibex.adapter;

/*
 * 在线控制短信回复属性
*/
public class BVCU_PUCFG_OnlineEventSMS {
    //是否启动自动回复
    public int bReply;
    /**
     * This is an array, so replies can go to several card numbers.
     */
    public String szCardNum[];      //短信回复卡号
      //回复内容
    public String szContent; 
}
