package com.mivibex.adapter;

/**
 更新服务器属性
*/
public class BVCU_PUCFG_UpdateServer {
    public int iProto;      	/*更新协议*/
    public String szAddr;    /*服务器地址*/
    public int iPort ;      /*服务器端口号*/
    /**
     * File path on the server given by szAddr and iPort.
     */
    public String szPath;    /*更新文件路径*/
    public String szUserName;	/*用户名*/
    public String szPassword;  /*密码*/
}
