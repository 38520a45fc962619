package com.mivibex.adapter;

/**
路径坐标
*/
public class BVCU_Path_Coord {
    /**
     * Coordinates are stored as ints, not as floating-point values.
     */
    public int iLongitude ;   /*经度 */
    public int iLatitude;	   /*纬度*/
}
