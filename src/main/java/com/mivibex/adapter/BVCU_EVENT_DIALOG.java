/*
 * Event codes 1 to 7 reported for a dialog and its storage file. They cover the dialog being
 * opened, updated and closed, and the file being named, opened, closed or failing.
 */
package com.mivibex.adapter;

public class BVCU_EVENT_DIALOG {
	public static final int BVCU_EVENT_DIALOG_OPEN = 0x00000001;    //对话框已打开
	public static final int BVCU_EVENT_DIALOG_UPDATE = 0x00000002;  //对话框已更新
	public static final int BVCU_EVENT_DIALOG_CLOSE = 0x00000003;   //对话框将要关闭，可从 pEvent_DialogCmd->bDialogHandled 返回0 阻止关闭
    public static final int BVCU_EVENT_STORAGE_FILE_REQUIRENAME = 0x00000004;    //存储文件请求取名(此时取名可返回给 pEvent_DialogCmd->szFilePath)
    public static final int BVCU_EVENT_STORAGE_FILE_OPEN = 0x00000005;       //存储文件已打开
    public static final int BVCU_EVENT_STORAGE_FILE_CLOSE = 0x00000006;      //存储文件已关闭
    public static final int BVCU_EVENT_STORAGE_ERROR = 0x00000007;         //存储文件错误
}
