package com.mivibex.adapter;

/**
 注册服务属性
*/
public class BVCU_PUCFG_RegisterServer {
    public int iProto;      			  /*协议*/
    /**
     * szAddr and iPort together give the server endpoint used for registration.
     */
    public String szAddr;    	  /*服务器地址*/
    public int iPort;         	  /*服务器端口号*/
    public int iKeepAliveTimeout; /*保活超时*/
}
