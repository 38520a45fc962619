/*
 * GPS module configuration, with reporting both on a timed interval in seconds and by distance in
 * meters, and fixes below a signal threshold are dropped.
 */
package com.mivibex.adapter;

// GPS配置参数
public class BVCU_PUCFG_GPSParam {
    public String szName;           // GPS模块名称（目前为GPS或北斗，以后支持其他双模）
    public int bEnable;                // 启用
    public int iReportInterval;        // 固定定时上报（单位为秒s）
    public int iReportDistance;        // 固定距离上报（单位为米m）

    public int iSupportSatelliteSignal;     // 支持的卫星信号量
    public int iSetupSatelliteSignal;       // 低于此信号量的SatelliteSignal，将不予上传，直接丢弃
};
