/*
 * A batch of messages, where iCount gives how many im_Msg entries are used.
 */
package com.mivibex.adapter;

public class BVCU_IM_Msgs {
    public int iCount;
    public BVCU_IM_Msg im_Msg[];
}
