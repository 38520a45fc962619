/*
 * Full group record: a description plus an int iResource alongside a pResource array of
 * BVCU_UCFG_Resource entries.
 */
package com.mivibex.adapter;

public class BVCU_UCFG_UserGroupInfo {
    public String sId;
    public String sName;
    public String sParentId;
    public String sAbbreviation;
    public String sDescription;
    public int iResource;
    public BVCU_UCFG_Resource[] pResource;
}
