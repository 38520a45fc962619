/*
 * Settings passed to ISDK.configApm as public fields; any field left unset stays false or zero.
 */
package com.mivibex.sdk.bean;

public class BVCU_ApmParam {
    public boolean bAgcEnable;
    public float fAgcDb;
    public boolean bNsEnable;
    public int iNsMode;
    public int iVadMode;
    public boolean bAecEnable;
    public int iAecDelay;
    public int iAecMode;
}
