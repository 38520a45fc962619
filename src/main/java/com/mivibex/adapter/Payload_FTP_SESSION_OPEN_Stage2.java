package com.mivibex.adapter;

/**
 * iKeyHigh and iKeyLow are Strings despite the i prefix. Commands and data use separate ports on
 * szAddr.
 */
public class Payload_FTP_SESSION_OPEN_Stage2 {
	/**
	 * <b>iVersion</b> 协议版本号
	 */
	public int iVersion;
  
	/**
	 * <b>iFTPSessionID</b> FTP会话ID
	 */
	public int iFTPSessionID;
  
	/**
	 * <b>szFTPID</b> FTP用户标识
	 */
	public String  szFTPID;
  
	/**
	 * <b>iKeyHigh</b> 密钥
	 */
	public String iKeyHigh;
  
	/**
	 * <b>iKeyLow</b> 密钥
	 */
	public String iKeyLow;
  
	/**
	 * <b>szAddr</b> 文件传输地址
	 */
	public String  szAddr;
  
	/**
	 * <b>iCmdPort</b> 命令端口
	 */
	public int iCmdPort;
  
	/**
	 * <b>iDataPort</b> 数据端口
	 */
	public int iDataPort;
}
