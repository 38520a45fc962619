/*
 * One node of a linked chain of command reply data, with each node joined to the next by pNext.
 */
package com.mivibex.adapter;

public class BVCU_CmdMsgContent {
	public int iDataCount;                 //返回数据个数
    public Object pData;      //返回数据
    public BVCU_CmdMsgContent pNext; //用于多个返回数据（链表结构）  

}
