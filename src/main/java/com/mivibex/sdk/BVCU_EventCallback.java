/*
 * Listener that the SDK user implements and registers with ISDK.setEventCallback to receive
 * command replies, incoming commands, session and dialog events, map configuration and alarms,
 * file transfer info, received dialog packets and messages. Seven of the calls carry an int
 * session ID that identifies the source.
 */
package com.mivibex.sdk;

import com.mivibex.adapter.BVCU_Command;
import com.mivibex.adapter.BVCU_DialogInfo;
import com.mivibex.adapter.BVCU_DialogParam;
import com.mivibex.adapter.BVCU_Event_DialogCmd;
import com.mivibex.adapter.BVCU_File_TransferInfos;
import com.mivibex.adapter.BVCU_Packet;
import com.mivibex.adapter.BVCU_SessionInfo;
import com.mivibex.bean.JNIMessage;

/**
 * Four methods return int (OnCmdEvent, OnSessionCommand, OnDialogCmd and DialogAfterRecv), so the
 * implementer's value is handed back to the caller; the other seven methods are void.
 */
public interface BVCU_EventCallback {
    /**命令回复事件*/
    int OnCmdEvent(int iSessionID, BVCU_Command sCommand, int iType);
    /**到来的控制命令，并附带对应的命令参数*/
    int OnSessionCommand(int iSessionID, BVCU_Command sCommand);
    /**会话事件通知*/
    void OnSessionEvent(int iSessionID, int iSessionValue, int iNotifyCode, BVCU_SessionInfo sBSessionParam);
    /**对话框属性信息更新*/
    void OnDialogInfo(int iSessionID, BVCU_DialogInfo sDialogInfo);
    /**对话框命令，并附带对应的参数*/
    int OnDialogCmd(int iSessionID, int iParam, BVCU_DialogParam sDialogParam);
    /**对话框控制通知事件*/
    void OnDialogEvent(int iSessionID,int iParam, BVCU_Event_DialogCmd sCmd);

    /**电子地图配置更新*/
    void OnElecMapConfigUpdate(String szLocalDir, String szAPIPort);

    /**提供电子地图告警信息*/
    void OnElecMapAlarm(int iAlarmValue);
    /**文件传输信息*/
    void OnFileTransferInfo(BVCU_File_TransferInfos[] fileTansInfoList);
    /**提供对话框接收到的数据包，调用者进行处理*/
    int DialogAfterRecv(int iSessionID, BVCU_Packet sCresAfterPkt);
    /**消息通知*/
    void OnNotifyMessage(JNIMessage sJniMsg);
}
