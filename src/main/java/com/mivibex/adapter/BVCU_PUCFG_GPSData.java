package com.mivibex.adapter;

import java.io.Serializable;

// GPS信息
public class BVCU_PUCFG_GPSData implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing fields breaks reading older serialized copies.
     */
    public int iSatelliteSignal;  // 卫星信号
    public int iAngle;            // 角度
    public int iSpeed;            // 速度
    public int iHeight;           // 高度
    public int iLongitude;        // 经度
    public int iLatitude;         // 纬度
    public int bAntennaState;    // 天线状态
    public int bOrientationState;// 定向状态
    public int iStarCount;        // 可见卫星数
    public BVCU_WallTime stTime;
}
