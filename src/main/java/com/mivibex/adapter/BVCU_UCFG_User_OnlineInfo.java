/*
 * Extends an online-user base record with an array of per-device dialog entries.
 */
package com.mivibex.adapter;

public class BVCU_UCFG_User_OnlineInfo {
     public BVCU_UCFG_User_Online stBase;
     //PU Dialog 数量
     public int iPUDialog;
     public BVCU_UCFG_Dialog_PU[] pPUDialog;
}
