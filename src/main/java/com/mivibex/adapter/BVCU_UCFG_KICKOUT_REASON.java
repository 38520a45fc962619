/*
 * Kick-out reason codes 0 through 5. The fields are static but not final, so they are not
 * compile-time constants: they cannot serve as switch case labels, and any code may reassign them.
 */
package com.mivibex.adapter;

public class BVCU_UCFG_KICKOUT_REASON
{
	//0--公用类型。没有什么特别原因，只是回复个通知。
	public static int BVCU_UCFG_KICKOUT_REASON_NORMAL = 0;
	//1--超载原因
	public static int BVCU_UCFG_KICKOUT_REASON_OVERLOAD = 1;
	//2--用户被删除的时候使用，有可能用户下线，更新的时候未将用户及时置为下线状态
	public static int BVCU_UCFG_KICKOUT_REASON_DELUSER = 2;
	//3--踢出一个用户的时候使用
	public static int BVCU_UCFG_KICKOUT_REASON_KICKOUT = 3;
	//4--当因心跳异常或者非正常关闭的时候
	public static int BVCU_UCFG_KICKOUT_REASON_UNWELL = 4;
	//5--用户又通过别处登录此服务器，此次将上一次登录的人次为下线
	public static int BVCU_UCFG_KICKOUT_REASON_RELOGIN = 5;
}
