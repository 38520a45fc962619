/*
 * Full user record with identity and contact fields, an AAA_UserPermissions object, a session
 * limit, and a BVCU_UCFG_Resource array with a companion int iResource. Per the field notes, some
 * fields apply only when adding a user or logging in.
 */
package com.mivibex.adapter;

public class BVCU_UCFG_UserInfo {
    public String sId;
    /**本程序不使用*/
    public String sAllocateId; //统计用，所属分局ID
    //最高权限，包含了中心配置权限
    @SuppressWarnings("JniMissingFunction")
    public AAA_UserPermissions szSysadmin;
    public String sName;
    public String sGroupId;
    public String sPosition;
    public String sDescription; //技术支持联系方式
    public String sPhone;
    public String sEmail;
    /**本程序不使用*/
    //最大SESSION数(0--不限)
    public int iMaxSession;
    public int bSetPasswd;
    public String sServerId;//只用在增加用户的时候，其他情况此参数没用
    public int iResource;
    public String sPasswd;//只用在登录时传参（AES加密后的结果），其他情况用户密码置为空
    public BVCU_UCFG_Resource[] pResource;
}
