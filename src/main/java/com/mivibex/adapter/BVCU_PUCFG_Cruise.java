package com.mivibex.adapter;

// 巡航信息
public class BVCU_PUCFG_Cruise {
    /**
     * iSpeed and iPreset are short and limited to -32768..32767.
     */
    public short iSpeed;      // 巡航速率
    public int iDuration; 	 // 巡航保持时间
    public short iPreset;     // 巡航预置位
};
