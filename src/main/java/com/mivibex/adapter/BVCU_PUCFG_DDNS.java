package com.mivibex.adapter;

// DDNS配置
public class BVCU_PUCFG_DDNS {
    /**
     * bDDNS is an int switch rather than a boolean, like the other b-prefixed fields.
     */
    public int bDDNS;             // DDNS使能
    public String szDDNSProvider;    // 提供商
    public String szDynamicName; // 解析域名
    public String szDDNSAddr;    // DDNS服务器地址
    public String szDDNSUserName; //DDNS用户名
    public String szDDNSPassword; //DDNS密码
}
