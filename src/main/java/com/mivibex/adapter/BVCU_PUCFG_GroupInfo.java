package com.mivibex.adapter;

//设备信息
public class BVCU_PUCFG_GroupInfo
{
    public String szID;       // 分组(组)标识
    public String szName;    // 名称
    public String szParentID; // 父级分组ID
    public String szDescription; // 描述
    public int iPUCount;         // 当前分组下的设备个数

    /**
     * Only the first iPUCount entries describe devices in this group.
     */
    public BVCU_PUCFG_GroupPU pPU[];       // 当前分组下的设备列表

};
