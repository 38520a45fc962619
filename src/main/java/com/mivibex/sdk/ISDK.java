/*
 * Main session interface, obtained from BVCU.getSDK; the same SDKImpl also serves as IAuth. The
 * operations come in open/close pairs: init/deinit, login/logout, openDialog/closeDialog,
 * openFileTransfer/closeFileTransfer and openDialogAudioRecord/closeDialogAudioRecord. Event
 * notifications go to the BVCU_EventCallback passed to setEventCallback.
 */
package com.mivibex.sdk;

import android.content.Context;

import com.mivibex.adapter.BVCU_AudioRecordParam;
import com.mivibex.adapter.BVCU_Command;
import com.mivibex.adapter.BVCU_DialogControlParam;
import com.mivibex.adapter.BVCU_DialogInfo;
import com.mivibex.adapter.BVCU_SessionParam;
import com.mivibex.sdk.bean.BVCU_ApmParam;

public interface ISDK {
    /**@brief SDK 初始化与反初始化接口*/
    void init(Context context);
    void deinit();

    /**@brief SDK 设置事件管理实例*/
    void setEventCallback(BVCU_EventCallback eventCallback);

    /**@brief Session会话的登录与退出接口*/
    int login(BVCU_SessionParam sessionParam);
    void logout();

    /**@brief 基本控制命令的发送与响应接口*/
    int sendCmd(BVCU_Command pSession);
    /**
     * responseCmd returns nothing, so the outcome is carried only by iResultValue.
     */
    void responseCmd(int iSessionInex, BVCU_Command pSession, int iResultValue);

    /**@brief 对话框创建与关闭接口*/
    int openDialog(BVCU_DialogInfo pDlgInfo);
    void closeDialog(int iDlgIndex);
    void getDialogInfo(int iDlgIndex);
    void controlDialog(int iDlgIndex, BVCU_DialogControlParam pDlgControlParam);

    /**@brief 文件传输接口*/
    int openFileTransfer(int iSession, String szPathLocal, String szPathRemote, String szAreaName);
    /**
     * Unlike closeDialog and closeDialogAudioRecord, closing a file transfer returns an int.
     */
    int closeFileTransfer(int iTransferIndex);

    /**@brief 对话框音频记录与关闭接口*/
    int openDialogAudioRecord(int iDlgIndex, BVCU_AudioRecordParam pAudioParam);
    void closeDialogAudioRecord(int iDlgIndex);

    /**@brief 电子地图初始化*/
    void initElecMap(String szLocalDir, String szAPIPort);

    /**@brief 音频处理(APM)参数配置*/
    int configApm(BVCU_ApmParam sApmParam);
}
