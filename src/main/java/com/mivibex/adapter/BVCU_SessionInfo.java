package com.mivibex.adapter;

/**
 * 连接信息
 */
public class BVCU_SessionInfo {

	/**
	 * 登陆原因
	 */
	public int iApplierID;

	/**
	 * 服务器ID
	 */
	public String szServerID;

	/**
	 * 服务器的名称
	 */
	public String szServerName;

	/**
	 * 服务器版本
	 */
	public String szServerVersion;

	/**
	 * 所有权域名
	 */
	public String szDomain;

	/**
	 * 登陆时间
	 */
	public long iLoginTime;

	/**
	 * 在线时长
	 */
	public long iOnlineTime;

	/**
	 * 服务器在线状态
	 */
	public int iOnlineStatus;

	/**
	 * 勿需赋值（同设备赋值，其它模块勿用）
	 */
	public int iReserved;

	/**
	 * 本地IPV4地址
	 */
	public String szLocalIP;

	/**
	 * 本地端口
	 */
	public int iLocalPort;
}
