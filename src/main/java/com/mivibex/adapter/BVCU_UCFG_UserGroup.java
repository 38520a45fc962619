/*
 * User group entry holding an ID, a name, a parent ID, an abbreviation and a target index.
 */
package com.mivibex.adapter;

public class BVCU_UCFG_UserGroup {
     public String sId;
     public String sName;
     public String sParentId;
     public String sAbbreviation;
     public int iTargetIndex; //增加用户所在的index.增加组时使用此字段应该为-1，对于其他情况本字段无效
}
