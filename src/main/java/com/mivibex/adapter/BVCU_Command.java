package com.mivibex.adapter;

public class BVCU_Command {
	public int 					iSourceID;        //源ID，值为 E_ID_Class
    public String 				szSourceID;          //源ID 
    public int 					iTargetIndex;     //目标ID，值为 E_ID_Class
    public String 				szTargetID;          //目标ID 
    public int 					iMethod;           //命令方法类型  
    public int 					iSubMethod;           //命令子类型  
    public int 					iTimeOut;      //超时时间，单位（秒）
    public int 					iSize;           //本结构所占字节数 
    public Object 					pUserData;        //命令附带的用户自定义数据
    /**
     * This heads a chain linked through pNext, so one command can carry several results.
     */
    public BVCU_CmdMsgContent 		stMsgContent;//命令消息实体
}
