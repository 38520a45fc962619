package com.mivibex.adapter;

/**
 * Session参数
 */
public class BVCU_SessionParam {

	/**
	 * 服务器IP地址
	 */
	public String szServerAddr;

	/**
	 * 服务器端口
	 */
	public int iServerPort;

	/**
	 * 客户端UA
	 */
	public String szUserAgent;

	/**
	 * 客户端用户名
	 */
	public String szUserName;

	/**
	 * 客户端密码
	 */
	public String szPassword;

	/**
	 * 客户端ID
	 */
	public String szClientID;

	/**
	 * 网络请求超时时间(以秒为单位)
	 */
	public int iTimeOut;

	/**
	 * 终端系统类型
	 */
	public int iClientType;

	/**
	 * 信令协议类型
	 */
	public int iCmdProtoType;

	/**
	 * 最大按通道打开数量
	 */
	public int iMaxChannelOpenCount;

	/**
	 * 用户实体信息，存放用户名等
	 */
	public BVCU_EntityInfo stEntityInfo;
}
