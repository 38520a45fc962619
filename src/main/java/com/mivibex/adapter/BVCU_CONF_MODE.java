/*
 * Packs four conference settings into one int: the speaking mode in bits 0-3, the join mode in
 * bits 4-6, the apply mode in bit 7 and the start mode in bit 8. Each getter masks out its own
 * field. Each setter clears that field and then ORs in the new value, so the other fields keep
 * their bits.
 */
package com.mivibex.adapter;

/**
 * 会议模式的设置和获取
 */
public class BVCU_CONF_MODE {
	/**会议发言模式 */
	public static final int BVCU_CONF_MODE_SPEAK_DISCUSSIONGROUP  = 0x00000000;  //讨论组发言模式
	public static final int BVCU_CONF_MODE_SPEAK_CHAIRMAN  = 0x00000001;         //主席发言模式
	public static final int BVCU_CONF_MODE_SPEAK_PUBLIC  = 0x00000002;           //公共发言模式
	
	/**会议加入模式*/
	public static final int BVCU_CONF_MODE_JOIN_INVITE  = 0x00000000;  //邀请加入
	public static final int BVCU_CONF_MODE_JOIN_PASSWORD  = 0x00000010; //密码加入
	public static final int BVCU_CONF_MODE_JOIN_FREE  = 0x00000020;     //自由加入
	
	/**会议申请发言模式 */
	public static final int BVCU_CONF_MODE_APPLY_NEEDAGREE  = 0x00000000;  //需要同意
	public static final int BVCU_CONF_MODE_APPLY_AUTOAGREE  = 0x00000080;  //自动同意
	
	/**会议开始模式*/
	public static final int BVCU_CONF_MODE_START_STOPADMIN  = 0x00000000;  //直到管理员关闭
	public static final int BVCU_CONF_MODE_START_FOREVER  = 0x00000100;    //一直进行
	
	public static int getModeSpeak(int nValue){
		return nValue & 0x0000000F; 
	}
	
	public static int getModeJoin(int nValue){
		return nValue & 0x00000070; 
	}
	
	public static int getModeApply(int nValue){
		return nValue & 0x00000080; 
	}
	
	public static int getModeStart(int nValue){
		return nValue & 0x00000100; 
	}

	/**
	 * Example: setModeSpeak(0x121, BVCU_CONF_MODE_SPEAK_PUBLIC) clears the low nibble to give
	 * 0x120, then returns 0x122, so the free-join and forever-start bits are kept.
	 */
	public static int setModeSpeak(int nValue, int nNewSpeak_Type){
		nValue = nValue & 0xFFFFFFF0;   // 清除所有决定发言模式的位
		nValue = nValue | nNewSpeak_Type;  // 设置新的发言模式
		return nValue; 
	}
	
	/**
	 * The argument is ORed in without masking, so callers should pass one of the join constants;
	 * any extra bits would land in other fields.
	 */
	public static int setModeJoin(int nValue, int nNewJoin_Type){
		nValue = nValue & 0xFFFFFF8F;  // 清除所有决定加入模式的位
		nValue = nValue | nNewJoin_Type;  // 设置新的加入模式
		return nValue; 
	}
	
	public static int setModeApply(int nValue, int nNewApply_Type){
		nValue = nValue & 0xFFFFFF7F;  // 清除所有决定申请发言模式的位
		nValue = nValue | nNewApply_Type;  // 设置新的申请发言模式
		return nValue; 
	}
	
	public static int setModeStart(int nValue, int nNewStart_Type){
		nValue = nValue & 0xFFFFFEFF;  // 清除所有决定开始模式的位
		nValue = nValue | nNewStart_Type;  // 设置新的开始模式
		return nValue; 
	}
}
