/*
 * Color adjustment values for one time slice. VideoIn keeps an array of these in stVCC.
 */
package com.mivibex.adapter;

/**
 图像属性
*/
public class BVCU_PUCFG_VideoColorCtl {
    public BVCU_DayTimeSlice stTime;  		/*时间 */    
    public int  cBrightness;               /*亮度 */ 
    public int  cContrast;                 /*对比 */ 
    public int  cHue;                      /*色调 */ 
    public int  cSaturation;               /*饱和 */ 
}
