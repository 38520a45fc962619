/*
 * Holds update progress: download percent, speed, software version and finish time.
 */
package com.mivibex.adapter;

/**
 更新状态信息
*/
public class BVCU_PUCFG_UpdateStatus {
    public int iDownloadPercent;      /*下载进度*/
    public int iSpeed;        	   /*速度*/
    public String szSoftwareVersion;  /*软件版本*/
    public BVCU_WallTime stUpdateFinishTime;  /*更新-完成-时间*/            
}
