package com.mivibex.adapter;

/**
 串口属性
*/
public class BVCU_PUCFG_SerialPort {
    public int iType;              /*串口类型 BVCU_SERIALPORT_TYPE*/
    //串口RS232属性
    public BVCU_PUCFG_RS232 stRS232;        
    /**
     * Address of the device on this serial line, used alongside stRS232.
     */
    public int iAddress;            /*地址*/
}
