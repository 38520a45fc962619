package com.mivibex.adapter;

/**
 * 区域信息
*/
public class BVCU_Region_Base {
    /**
     * Same fields as BVCU_Path_Base, with szID identifying the region.
     */
    public String   szID;      	     /*标识*/
    public int iVersion;     	     /*版本信息*/
    public String   szName;          /*名称*/
    public int iRegionType;          /*区域类型*/
}
