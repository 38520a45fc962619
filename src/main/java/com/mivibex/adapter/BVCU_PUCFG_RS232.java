package com.mivibex.adapter;

/**
 端口属性
*/
public class BVCU_PUCFG_RS232 {
    public int iBaudRate;          	 /*波特率*/
    public int iDataBit;         /*数据位*/
    public int iStopBit;         /*停止位*/
    /**
     * Coded values from the named enums, not free integers.
     */
    public int iParity;          /*校验-BVCU_UTDT_PARITY*/
    public int iFlowControl;     /*流控-BVCU_FLOWCONTROL*/
}
