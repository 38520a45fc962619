/*
 * Holds the PUID of one device that belongs to a group.
 */
package com.mivibex.adapter;

public class BVCU_PUCFG_GroupPU {
    public String szPUID;		// 关联的PUID
}
