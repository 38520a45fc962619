package com.mivibex.adapter;

public class BVCU_Conf_Participator_AddResult {
	/**
	 * So 0x80 means bit 7 is set, which is position 7.
	 */
	public int iResultBits[]; // 为与会者在参与者对象列表中所处的相应位置的比特位 (1~MAX)(0为召集人) 
	                          // 对应位比特位为０时说明该位置对象为空或自身为召集人，可跳过，为１表示此处为该会议的一个新参与者。 
	                          //如 BitsLen=100,iList[100]={0x80, ...}，表示有一个新加入对象的位置在2^7


}
