package com.mivibex.adapter;

/*相对尺寸结构*/
public class BVCU_RelativeSize
{
	/**
	 * Width and height as relative floats, matching BVCU_RelativeRect.
	 */
	public float fWidth;      /*宽度*/
	public float fHeight;     /*高度*/
}
