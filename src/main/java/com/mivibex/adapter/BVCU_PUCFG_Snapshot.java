/*
 * Holds a snapshot start flag, a cycle count and an FTP identifier.
 */
package com.mivibex.adapter;

public class BVCU_PUCFG_Snapshot
{
	public int bStart;     	/*启动*/
	public int iCycleCount; 	/*抓拍周期，次数*/
	public String szFTPID;		/*FTP标识，设备端根据标识查找FTP地址、端口、帐号、密码等信息*/        
}
