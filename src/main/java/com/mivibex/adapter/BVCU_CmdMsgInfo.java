/*
 * Addressing and timeout fields for a command message, naming both the source and the target by
 * numeric index and by string ID.
 */
package com.mivibex.adapter;

public class BVCU_CmdMsgInfo {
	public int      iSourceIndex;         //源ID（ID类型）iSourceIndex=0,权限受限  
	public String   szSourceID;           //源ID（字符串类型）  
    public int      iTargetIndex;         //目标ID（ID类型）   
    public String   szTargetID;           //目标ID（字符串类型）   
    public int      iTimeOut;             //超时时间，单位（秒）默认10秒  
    public int      pUserData;            //用户自定义数据  

}
