package com.mivibex.adapter;

/**
 线路信息
*/
public class BVCU_Path_Info
{
	public BVCU_Path_Base szBase;      	                         /*路径-基本信息*/
	public BVCU_Path_Coord pCoord;  	                    /*路径坐标*/
	/**
	 * Package-private, so it is only visible within com.mivibex.adapter.
	 */
	int iCoordSize;	                                         /*线路坐标数量*/
}
