/*
 * Groups the server settings into one holder, with one sub-object each for registration, email,
 * DDNS, update and time source.
 */
package com.mivibex.adapter;

/**
 服务器属性
*/
public class BVCU_PUCFG_Servers {
        public BVCU_PUCFG_RegisterServer stRegisterServer;    	 /*注册服务*/
        public BVCU_PUCFG_EmailServer stEmailServer;        /*邮件服务器属性*/
        public BVCU_PUCFG_DDNS stDDNS;                  /*DDNS属性*/
        public BVCU_PUCFG_UpdateServer stUpdateServer;         /*更新服务*/
        public BVCU_PUCFG_TimeSource stTimeSource;          /*时间源属性*/
}
