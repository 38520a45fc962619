package com.mivibex.adapter;

/**
 * First-stage open request. iRandomClient is a long, but its value is kept within [0, MAX_INT].
 */
public class Payload_FTP_SESSION_OPEN {
	/**
	 * <b>iVersion</b> 协议版本号
	 */
	public int iVersion;
  
	/**
	 * <b>iRandomClient</b> 客户端随机数,[0,MAX_INT]
	 */
	public long iRandomClient;
}
