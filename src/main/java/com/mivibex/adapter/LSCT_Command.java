/*
 * Command envelope: method and sub-method codes, a target index, source and destination MAC
 * strings, and a payload of any type.
 */
package com.mivibex.adapter;

public class LSCT_Command {
    public int iMethod;
    public int iSubMethod;
    public int iTargetIndex;
    public String srcMac;
    public String destMac;

    public Object object; //可以是LSCT_Device类型或LSCT_Encoder或LSCT_RadioNetwork或LSCT_GPS
}
