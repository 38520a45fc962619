package com.mivibex.adapter;

// GPS速度限制
public class BVCU_PUCFG_GPSSpeedLimit {
    // 以下域用于配置速度限制
    public int bEnable;                // 启用
    public int iMinSpeed;              // 最小速度（看情况配置，表示自己感兴趣的最小速度。若看超速，不用配置此项）
    public int iMaxSpeed;              // 最大速度（超速情况下，上报给平台）
    /**
     * Stop detection works only when bEnable == 1. iSpeedDelay is a grace time in seconds before
     * overspeed counts.
     */
    public int bStopDetection;         // 启用停车检测（bEnable == 1时有效）
    public int iSpeedDelay;     // 上一次检测到超速时起，等待此配置秒后，开启对时间超速限制的检测（检测：未超过此时间，不算超速）
    public int iAlarmInterval; // 两次动作之间的最小时间间隔
};
