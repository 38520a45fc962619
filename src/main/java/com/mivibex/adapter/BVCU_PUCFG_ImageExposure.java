package com.mivibex.adapter;

/**
 * 曝光属性
 */
public class BVCU_PUCFG_ImageExposure {
    public int iMode;           /*曝光方式 0-自动曝光，1-手动曝光*/
    public int iShutter  ;      /*快门*/
    public int iIris     ;      /*光圈*/
    public int iGain     ;      /*增益*/
    public int iAntiFlickerFreq ; /*防闪频率*/
    public int iAllowReduceFrame;
    
	/**
	 * Each min/max pair below bounds one of iShutter, iIris and iGain, in that order.
	 */
	public int iMinShutter;		 /*最小快门*/
	public int iMaxShutter;		 /*最大快门*/

	public int iMinIris   ;		 /*最小光圈*/
	public int iMaxIris   ;		 /*最大光圈*/

	public int iMinGain   ;		/*最小增益*/
	public int iMaxGain   ;		/*最大增益*/
}
