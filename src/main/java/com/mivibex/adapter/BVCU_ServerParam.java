/*
 * Holds the settings for connecting to a proxy gateway: server address and port, credentials,
 * timeout, protocol type and client identity strings. It has no behaviour of its own.
 */
package com.mivibex.adapter;

/**
 * 代理网关参数
 */
public class BVCU_ServerParam
{
	
	public static final String MONITOR = "monitor";
	
	public static final String MANAGER = "manager";
	
	public int iSize;
	
	// 服务器IP地址
	public String szServerAddr;
	
	// 服务器端口
	public int iServerPort;
	
	public String szUserName;
	
	public String szPassword;
	
	public int iTimeOut;
	
	/**
	 * Takes a value of any type, which this class stores but never reads.
	 */
	public Object pUserData;
	
	public int iCmdProtoType;

	/**
	 * 用于客户端户注册,自定义，终端通过此信息区分未同型号的客户端 
	 */
	public String szUserAgent;
	
	/**
	 * 客户端ID
	 */
	public String szClientID;
	
	/**
	 * UKEY
	 */
	public String szUKeyID;
	
	/**
	 * UKCODE
	 */
	public String szUkeyCode;
}
