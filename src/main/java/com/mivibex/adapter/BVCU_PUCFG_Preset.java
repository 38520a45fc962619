package com.mivibex.adapter;

/**
 点组
*/
public class  BVCU_PUCFG_Preset {
    /**
     * Numeric ID of the preset. szPreset holds its name.
     */
    public int iID;      		 /*ID*/
    public String   szPreset;   /*点名称*/
}
