/*
 * Pairs a dialog event's int result with the dialog parameters it concerns.
 */
package com.mivibex.adapter;

public class BVCU_Event_DialogCmd {
	public int 		iResult;                //事件处理结果 true:成功,false:失败
    public BVCU_DialogParam pDialogParam;   //对话框信息 
    

}
