package com.mivibex.adapter;

//用户权限
public class AAA_UserPermissions{    
    /**
     * Each field is an int flag; only ptz documents 0 and 1.
     */
    public int devadmin;//设备管理
    public int useradmin;//用户管理
    public int groupadmin;//组织管理
    public int ptz;//c/s端:是否可进行云台操作，0否，1是
    public int devassign;//设备分配
}
