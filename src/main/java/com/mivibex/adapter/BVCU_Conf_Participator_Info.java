package com.mivibex.adapter;

/**
 * 会议参与者信息（会议通知、邀请发言等命令的负载）
 */
public class BVCU_Conf_Participator_Info {
    public String szID;          // 参与者所在设备ID
    public int iPID;             // 参与者人员ID
    public String szUserName;    // 用户名
    public String szAliasName;   // 会议中的别名
    public int iApplierID;       // 登录标识
    public int iParticipatorStatus; // 参与状态
    public int iAVDirection;     // 媒体方向，值为 BVCU_MediaDir
}
