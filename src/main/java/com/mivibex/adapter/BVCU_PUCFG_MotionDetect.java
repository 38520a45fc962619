package com.mivibex.adapter;

/**
移动侦测属性
*/
public class BVCU_PUCFG_MotionDetect
{	
	public int bSupport    ;   /*是否支持*/
	/**
	 * This is an array, so several detection rectangles may be given.
	 */
	public BVCU_ImageRect[] rcROI;  /*侦测区*/
	public int iSensitivity;	/*灵敏度*/
	public int iInterval   ;   /*移动侦测间隔*/
}
