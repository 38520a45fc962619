/*
 * Region record: base info, weekly time slices, the first path, and iPathSize giving the number of
 * paths.
 */
package com.mivibex.adapter;

/**
区域信息
*/
public class BVCU_Region_Info {
        public BVCU_Region_Base stBase;       	         /*基本信息*/
        public BVCU_DayTimeSlice stWeek[][];      	     /*一周的时间段*/
        public BVCU_Path_Info pPathInfo;   	     /*第一个路径*/
        public int iPathSize;      	                     /*路径数量*/
}
