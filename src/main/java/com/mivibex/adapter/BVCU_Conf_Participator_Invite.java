/*
 * Identifies one person to invite by device ID, person ID and user name.
 */
package com.mivibex.adapter;

public class BVCU_Conf_Participator_Invite {
	public String     szID;       //被邀请者的所在设备ID   
    public int    iPID;       //被邀请者的人员ID   
    public String     szUserName; //被邀请者的用户名
}
