package com.mivibex.adapter;

public class BVCU_UCFG_User_Online {
    public int iApplierID;
    public String sUserId;
    public String szAddr;
    public String szDevID;
    //登录时间
    public BVCU_WallTime stLoginTime;
    @SuppressWarnings("JniMissingFunction")
    public int iTargetIndex;//Allocate用户在主中心的Index
    //  1.客户端 0x01BV_UCFG_USERTYPE_CLIENT
    //2.设备端 0x02BV_UCFG_USERTYPE_DP
    //3.代理端 0x03BV_UCFG_USERTYPE_DA
    //4.分发端 0x04BV_UCFG_USERTYPE_MP
	//5.中心服务端 0x05 0x06 0x07 
    //6.NRU 0x08
    //7.视频子系统服务端  0x09
    public int iStatus;
}
