/*
 * Groups one front-end ID with an array of dialog channel entries.
 */
package com.mivibex.adapter;

public class BVCU_UCFG_Dialog_PU {

     //前端标识
     public String szID;
     //dialog个数
     public int iDialogCount;
     public BVCU_UCFG_Dialog_Channel[] pDialog;
}
