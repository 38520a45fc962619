/*
 * Integer call-outcome codes 0 to 4, running from answered through no answer, cancel and busy to
 * refused.
 */
package com.mivibex.adapter;

public class BVCU_AVCALL_STATE {
	public static final int BVCU_AVCALL_STATE_ALREADY_ANSWER = 0;//已接听
	public static final int BVCU_AVCALL_STATE_NO_ANSWER = 1;     //未应答
	public static final int BVCU_AVCALL_STATE_CANCEL = 2;        //取消
	public static final int BVCU_AVCALL_STATE_BUSY = 3;          //占线
	public static final int BVCU_AVCALL_STATE_REFUSE = 4;        //拒绝
}
