/*
 * Core conference settings; iMode holds the packed bit fields that the getters and setters of
 * BVCU_CONF_MODE read and write.
 */
package com.mivibex.adapter;

public class BVCU_Conf_BaseInfo {
	public String szName;             // 会议名称   
    public String szID;       		  // 会议ID  
    public int iMode;                  //会议模式标志，值为BVCU_CONF_MODE 
    public int iConfStatus;              //会议状态标志   
    public int iRecordStatus;            // 会议录像状态标志   
    public int iTimeOut;                 //超时时间,单位：秒
    public String szRecordNRUID;  //录像存储节点ID（会议录像时有效） 
    public String szPassword;      //会议密码，可选（非必需项）
}
