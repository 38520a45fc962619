package com.mivibex.adapter;

/**
 *线路/路径信息定义
*/
public class BVCU_Path_Base {
    /**
     * Same fields as BVCU_Region_Base, with szID identifying the path.
     */
    public String szID; 			          /*标识*/
    public int iVersion;    		          /*信息版本*/
    public String szName;    		          /*名称*/
    public int iRegionType   ;   	          /*区域类型*/
}
