/*
 * Gives every video SDK callback an empty body, so a page can subclass it and override only the
 * events it uses, as the user list and player pages here do for command answers and dialog events.
 * Each callback that returns int returns 0, and the void ones do nothing.
 */
package cn.sytelix.fengfeng.mvp.easyPlayer;

import com.mivibex.adapter.BVCU_Command;
import com.mivibex.adapter.BVCU_DialogInfo;
import com.mivibex.adapter.BVCU_DialogParam;
import com.mivibex.adapter.BVCU_Event_DialogCmd;
import com.mivibex.adapter.BVCU_File_TransferInfos;
import com.mivibex.adapter.BVCU_Packet;
import com.mivibex.adapter.BVCU_SessionInfo;
import com.mivibex.bean.JNIMessage;
import com.mivibex.sdk.BVCU_EventCallback;

/**
 * 视频 SDK 事件的空实现，页面只重写用到的事件。回调在 SDK 的消息线程上，更新界面要转回主线程。
 */
public class SimpleEventCallback implements BVCU_EventCallback {
    /**
     * The pages' overrides here also return 0 after handling an answer.
     */
    @Override
    public int OnCmdEvent(int iSessionID, BVCU_Command sCommand, int iType) {
        return 0;
    }

    @Override
    public int OnSessionCommand(int iSessionID, BVCU_Command sCommand) {
        return 0;
    }

    @Override
    public void OnSessionEvent(int iSessionID, int iSessionValue, int iNotifyCode, BVCU_SessionInfo sBSessionParam) {
    }

    @Override
    public void OnDialogInfo(int iSessionID, BVCU_DialogInfo sDialogInfo) {
    }

    @Override
    public int OnDialogCmd(int iSessionID, int iParam, BVCU_DialogParam sDialogParam) {
        return 0;
    }

    @Override
    public void OnDialogEvent(int iSessionID, int iParam, BVCU_Event_DialogCmd sCmd) {
    }

    @Override
    public void OnElecMapConfigUpdate(String szLocalDir, String szAPIPort) {
    }

    @Override
    public void OnElecMapAlarm(int iAlarmValue) {
    }

    @Override
    public void OnFileTransferInfo(BVCU_File_TransferInfos[] fileTansInfoList) {
    }

    /**
     * PlayerActivity overrides this to pass packets to its receive handler; pages that don't
     * override it get 0.
     */
    @Override
    public int DialogAfterRecv(int iSessionID, BVCU_Packet sCresAfterPkt) {
        return 0;
    }

    @Override
    public void OnNotifyMessage(JNIMessage sJniMsg) {
    }
}
