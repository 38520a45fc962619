/*
 * Groups a conference's base settings with its participant array, whose length is given separately
 * by iParticipatorCount.
 */
package com.mivibex.adapter;

public class BVCU_Conf_Info {
	public BVCU_Conf_BaseInfo baseInfo;                 //会议基本信息为
    public BVCU_Conf_Participator_Info pCreator;        //该会议的召集人信息(无效)
    public int iParticipatorCount;                //该会议的参加人个数
    public BVCU_Conf_Participator_Info[] pParticipators;//该会议的参加人信息列表（导入或导出时，可以不填值，由服务器填充）
}
