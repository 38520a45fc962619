package com.mivibex.adapter;

/**
 手动录像
*/
public class BVCU_PUCFG_ManualRecord {
    /**
     * Flag held in an int, as with the other b-prefixed fields here.
     */
    public int bStart	;	/*起始录像*/
    public int iLength	;   /*录像时长*/
}
