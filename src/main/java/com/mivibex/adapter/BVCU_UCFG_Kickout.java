/*
 * Kick-out record holding an address, a numeric reason, device, source and target IDs, and an
 * applier ID.
 */
package com.mivibex.adapter;

public class BVCU_UCFG_Kickout {
    public String szAddr;
    public int iReason;//value @see BVCU_UCFG_KICKOUT_REASON
    public String szDevID;//踢出的设备．
    public String szSourceId;
    public String szTargetId;
    public int iTargetApplierID;
}
