package com.mivibex.adapter;

/**
 *相对矩形结构
*/
public class BVCU_RelativeRect
{
	/**
	 * Floats giving position and size as relative values, not pixels.
	 */
	public float fLeft;	    /*左边*/
	public float fTop;		/*顶*/
	public float fWidth;      /*宽度*/
	public float fHeight;     /*高度*/
}
