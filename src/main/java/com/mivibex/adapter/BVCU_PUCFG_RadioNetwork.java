package com.mivibex.adapter;

/**
无线网络属性
*/
public class BVCU_PUCFG_RadioNetwork
{
	/**
	 * Index into iTypeAll. The selected entry is the network type in use.
	 */
	public int iTypeIndex;     	   /*无线网络类索引*/
	public int[] iTypeAll;             /*无线网络类型列表*/
	public int bEnable;                /*是否启动*/       
	public String szModuleName;     /*模块名称*/
	public String szCardNum;        /*卡号*/
	public String szICCID;          /*ICCID*/
	public String szIMEI_MEID;      /*国际移动设备标识码*/
	/**
	 * Day of the month on which monthly traffic counting starts again.
	 */
	public int iMonthDay;              /*每月开始统计日*/
	public int iSpeedUpload;           /*上传速度值*/
	public int iSpeedDownload;		   /*下载速度值，*/
	public int iTrafficUpload;		   /*上传流量*/
	public int iTrafficDownload;	   /*下载流量*/
	public int iTrafficLastTime;       /*流量上一次-自变化-秒*/
	public BVCU_WallTime stLastTime; 	   /*最后一次操作*/
	public int iTrafficDay;            /*日-流量*/
	public int iTrafficYear;		   /*年限统计*/

	public int iOnlineTime;            /*在线-时间*/
	public int[] iSignalLevel;         /*信号量级别*/
	public String szUserName;       /*用户名*/         
	public String szPassword;       /*密码*/
	public String szAPN;            /*APN*/

	public int bOnline;			       /*如果在线*/
	public int bRebootAfterDialingFatalErr;    /*如果重启拨号后-致命性错误*/
	public String szAccessNum;      /*拨号号码*/
	
	/**
	 * Counted from the day given in iMonthDay.
	 */
	public int iTrafficMonth;          /*月流量统计*/
}
