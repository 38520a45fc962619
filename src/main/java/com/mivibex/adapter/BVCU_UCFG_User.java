/*
 * User entry holding an ID, a name, a group ID and a target index.
 */
package com.mivibex.adapter;

public class BVCU_UCFG_User {
     public String sId;
     public String sName;
     public String sGroupId;
     public int iTargetIndex;////增加用户所在的index.增加用户时使用应该为-1，对于其他情况本字段无效
}
