package com.mivibex.adapter;

/**
 云台属性
*/
public class BVCU_PUCFG_PTZAttr {
    public int iPTZType; 	  /*云台类型-BVCU_PTZTYPE 0-本地云台, 1-RS485云台, 2-RS232云台, 3-网络云台*/  
    public int iAddress;           /*地址计*/
    public BVCU_PUCFG_RS232 stRS232;     /*rs232数据*/
    public int[] iPTZProtocolAll;            /*模块云台协议类型*/
    /**
     * Index into iPTZProtocolAll that selects the protocol in use.
     */
    public int iPTZProtocolIndex;    /*模块云台协议索引*/
    /**
     * Change flag for stPreset. bChangeCruise plays the same role for stCruise.
     */
    public int bChangePreset;        /*变化*/
    public BVCU_PUCFG_Preset [] stPreset; /*点组*/
    public int bChangeCruise;        /*级差变*/
    public BVCU_PUCFG_Cruise [] stCruise; /*云台巡航*/
    public int iActiveCruiseID    ;    /*云台活动巡航ID*/
}
