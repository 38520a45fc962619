package com.mivibex.adapter;

//终端（视频设备）权限
public class AAA_PUPermissions {
	public int cansee;//能否查看，0否，1是(aaa)	
    public int config;//能否配置
    /**
     * Left null unless assigned; entries are channel numbers, not flags.
     */
    public int channel[];//支持的通道号
}
