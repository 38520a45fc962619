/*
 * Details a participant supplies when joining: the password and a display alias.
 */
package com.mivibex.adapter;

public class BVCU_Conf_Participator_Join {
	public String szPassword; //会议密码（校验结果）    
	public String szAliasName; // 登入的用户别名,默认为""
}
