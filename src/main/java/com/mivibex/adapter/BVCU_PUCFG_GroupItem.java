/*
 * A device group node linked to its parent through szParentID.
 */
package com.mivibex.adapter;

public class BVCU_PUCFG_GroupItem {
    public String szID;       // 分组标识
    public String szName;     // 名称
    public String szParentID; // 父级分组ID，0为根节点
}
