/*
 * Bridges the Java SDK interfaces to the native core. Each request is packed into a JNIMessage
 * keyed by an S_ID string and posted through CoreSDK, and messages the native side sends back are
 * decoded here. Several outgoing calls read a token or handle back from the same message after
 * posting, so the native call is treated as filling the message before it returns. Incoming
 * messages reach onMessageFromNative, which switches first on the ID and then on the sub-method
 * code, turns JSON payloads into adapter objects with Gson, and hands them to the registered event
 * or auth callback. init must run first because it registers this object as the message and
 * file-transfer listener. The two callback fields are the only mutable state shared between the
 * outgoing and incoming paths.
 */
package com.mivibex.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.mivibex.adapter.BVCU_AudioRecordParam;
import com.mivibex.adapter.BVCU_CmdMsgContent;
import com.mivibex.adapter.BVCU_CmdMsgInfo;
import com.mivibex.adapter.BVCU_Command;
import com.mivibex.adapter.BVCU_Conf_BaseInfo;
import com.mivibex.adapter.BVCU_Conf_Info;
import com.mivibex.adapter.BVCU_Conf_Participator_AddResult;
import com.mivibex.adapter.BVCU_Conf_Participator_Info;
import com.mivibex.adapter.BVCU_DialogControlParam;
import com.mivibex.adapter.BVCU_DialogInfo;
import com.mivibex.adapter.BVCU_DialogParam;
import com.mivibex.adapter.BVCU_Event_DialogCmd;
import com.mivibex.adapter.BVCU_Event_Source;
import com.mivibex.adapter.BVCU_File_TransferInfos;
import com.mivibex.adapter.BVCU_File_TransferParam;
import com.mivibex.adapter.BVCU_IM_Msg;
import com.mivibex.adapter.BVCU_IM_Msgs;
import com.mivibex.adapter.BVCU_PUCFG_DeviceInfo;
import com.mivibex.adapter.BVCU_PUCFG_EncoderChannel;
import com.mivibex.adapter.BVCU_PUCFG_GPSData;
import com.mivibex.adapter.BVCU_PUCFG_GPSParam;
import com.mivibex.adapter.BVCU_PUCFG_GPSSpeedLimit;
import com.mivibex.adapter.BVCU_PUCFG_GroupInfo;
import com.mivibex.adapter.BVCU_PUCFG_GroupItem;
import com.mivibex.adapter.BVCU_PUCFG_ImageExposure;
import com.mivibex.adapter.BVCU_PUCFG_ManualRecord;
import com.mivibex.adapter.BVCU_PUCFG_OnlineControl;
import com.mivibex.adapter.BVCU_PUCFG_OpenDialog;
import com.mivibex.adapter.BVCU_PUCFG_PTZControl;
import com.mivibex.adapter.BVCU_PUCFG_RadioNetwork;
import com.mivibex.adapter.BVCU_PUCFG_Servers;
import com.mivibex.adapter.BVCU_PUCFG_Snapshot;
import com.mivibex.adapter.BVCU_PUCFG_SnapshotParam;
import com.mivibex.adapter.BVCU_PUCFG_Upgrade;
import com.mivibex.adapter.BVCU_PUCFG_VideoIn;
import com.mivibex.adapter.BVCU_PUCFG_Wifi;
import com.mivibex.adapter.BVCU_PUCFG_ZFYInfo;
import com.mivibex.adapter.BVCU_PUChannelInfo;
import com.mivibex.adapter.BVCU_Packet;
import com.mivibex.adapter.BVCU_Region_Base;
import com.mivibex.adapter.BVCU_Region_Info;
import com.mivibex.adapter.BVCU_Search_Request;
import com.mivibex.adapter.BVCU_Search_Response;
import com.mivibex.adapter.BVCU_SessionInfo;
import com.mivibex.adapter.BVCU_SessionParam;
import com.mivibex.adapter.BVCU_UCFG_Kickout;
import com.mivibex.adapter.BVCU_UCFG_User;
import com.mivibex.adapter.BVCU_UCFG_UserGroup;
import com.mivibex.adapter.BVCU_UCFG_UserGroupInfo;
import com.mivibex.adapter.BVCU_UCFG_UserInfo;
import com.mivibex.adapter.BVCU_UCFG_User_Online;
import com.mivibex.adapter.BVCU_UCFG_User_OnlineInfo;
import com.mivibex.adapter.BVPU_MPUAndroidEntity;
import com.mivibex.adapter.BVPU_VideoControl_Encode;
import com.mivibex.bean.JNIMessage;
import com.mivibex.coresdk.CoreSDK;
import com.mivibex.coresdk.JNIMessageEvent;
import com.mivibex.coresdk.Util;
import com.mivibex.sdk.bean.BVAuth_Request;
import com.mivibex.sdk.bean.BVAuth_Response;
import com.mivibex.sdk.bean.BVCU_ApmParam;
import com.mivibex.sdk.common.CodecUtils;

/**
 * Package-private, so callers reach it only through the interfaces it implements. Once init has
 * run, one instance both sends requests and receives native messages and file-transfer status
 * updates.
 */
class SDKImpl implements ISDK, IAuth, JNIMessageEvent, CoreSDK.FileTransfer2CallBack {

    /**
     * Message IDs matched with equals against the S_ID of each incoming message. Several other IDs
     * are compared as inline literals further down, so a new ID may appear in either form.
     * PROT_SM_DIALOG_CMD is also the outgoing ID used by dialogCmdinvite, so the reply to a dialog
     * command goes out under the same name it arrived with.
     */
    private static final String PROT_SM_CMD_CONTROL = "prot.sm.cmd.control";
    private static final String PROT_SM_CMD_NOTIFY = "prot.sm.cmd.notify";
    private static final String PROT_SM_CMD_QUERY = "prot.sm.cmd.query";
    private static final String PROT_SM_CMD_RESPONSE = "prot.sm.cmd.response";
    private static final String PROT_SM_SESSION_EVENT = "prot.sm.session.event";
    private static final String PROT_SM_DIALOG_CMD = "prot.sm.dialog.cmd";
    private static final String PROT_SM_DIALOG_DATA = "prot.sm.dialog.data";

    /**
     * Receiver for session, command, dialog, map and file-transfer events. While it is null,
     * onMessageFromNative skips its whole first dispatch block and transferStatus drops the
     * status. Nothing is queued for a listener set later.
     */
    private BVCU_EventCallback mEventCallback;
    /**
     * Receiver for auth replies. It is checked separately from mEventCallback, so auth messages
     * still reach it when no event callback is set.
     */
    private BVAuth_EventCallback mAuthCb;


    /**
     * Builds a login request with the session parameters as the attached object and the colour
     * format chosen by CodecUtils in the result slot. The returned token is read from I_TOKEN
     * after the post, so it is whatever the native side wrote there, or 0 if nothing was written.
     * Session events that come back under prot.sm.session.event are passed to OnSessionEvent by
     * onMessageFromNative.
     */
    @Override
    public int login(BVCU_SessionParam sessionParam) {
        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(), JNIMessage.Method.JNIMESSAGE_METHOD_LOGIN.getName());
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(),
                CodecUtils.findColorFormat());
        message.setObj(sessionParam);
        CoreSDK.PostMessageToNative(message);
        int token = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), 0);
        return token;
    }

    /**
     * Carries only the ID. No session handle is passed and nothing is read back, so the caller
     * gets no direct result from this call.
     */
    @Override
    public void logout() {
        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(),
                JNIMessage.Method.JNIMESSAGE_METHOD_LOGOUT.getName());
        CoreSDK.PostMessageToNative(message);
    }

    /**
     * Posts the whole command as the attached object and returns the value read back from I_TOKEN,
     * or 0 when none was written. Replies arriving under prot.sm.cmd.response are passed to
     * OnCmdEvent with a token taken from the same I_TOKEN key.
     */
    @Override
    public int sendCmd(BVCU_Command command) {

        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(),
                JNIMessage.Method.JNIMESSAGE_METHOD_SENDCMD.getName());
        message.setObj(command);
        CoreSDK.PostMessageToNative(message);
        return message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), 0);
    }

    /**
     * Posts an INVITE carrying the dialog info and returns the token read back from I_TOKEN, or 0
     * if it was not set. The later dialog calls in this class each take an int token or hDialog
     * and place it in the same I_TOKEN key.
     */
    @Override
    public int openDialog(BVCU_DialogInfo dialogInfo) {

        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(),
                JNIMessage.Method.JNIMESSAGE_METHOD_INVITE.getName());
        message.setObj(dialogInfo);
        CoreSDK.PostMessageToNative(message);
        return message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), 0);
    }

    /**
     * Sends a BYE for the given token. Nothing is returned, and no check is made that the token
     * came from openDialog.
     */
    @Override
    public void closeDialog(int token) {

        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(),
                JNIMessage.Method.JNIMESSAGE_METHOD_BYE.getName());
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), token);
        CoreSDK.PostMessageToNative(message);
    }

    /**
     * Uses the internal dialog-control method, with the token in I_TOKEN and the control
     * parameters attached. Like closeDialog, it reads nothing back.
     */
    @Override
    public void controlDialog(int token, BVCU_DialogControlParam dialogControlParam) {

        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(),
                JNIMessage.Method.JNIMESSAGE_METHOD_INTERNAL_DIALOGCONTROL.getName());
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), token);
        message.setObj(dialogControlParam);
        CoreSDK.PostMessageToNative(message);
    }

    /**
     * Builds the transfer parameters itself instead of taking them from the caller: session handle
     * 0, start offset -1, user data 0 and iTimeOut 10 * 1000 = 10000. The handle is read from
     * I_TOKEN with a default of -1, so -1 comes back when the native side wrote no handle.
     */
    @Override
    public int openFileTransfer(int bUpload, String pRemoteFilePathName, String pLocalFilePathName, String targetID) {
        BVCU_File_TransferParam param = new BVCU_File_TransferParam();
        param.bUpload = bUpload;
        param.hSession = 0;
        param.iFileStartOffset = -1;
        param.pRemoteFilePathName = pRemoteFilePathName;
        param.pLocalFilePathName = pLocalFilePathName;
        param.iTimeOut = 10 * 1000;
        // A null or empty target falls back to the literal "NRU_". For example, a targetID of ""
        // is sent as "NRU_", while "abc" is sent unchanged.
        param.szTargetID = (targetID == null || targetID.equals("")) ? "NRU_" : targetID;
        param.pUserData = 0;

        JNIMessage message = new JNIMessage();
        // method "0" opens the transfer
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_I_METHOD.getName(), "0");
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(),
                "file.sync");
        message.setObj(param);
        CoreSDK.PostMessageToNative(message);
        int handle = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), -1);
        return handle;
    }

    /**
     * Shares the "file.sync" ID with openFileTransfer and differs only in the method string and
     * the token. The token is put into I_TOKEN before the post, so the returned value equals the
     * passed token unless the native side wrote a different one there.
     */
    @Override
    public int closeFileTransfer(int token) {
        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(),
                "file.sync");
        // method "1" closes the transfer
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_I_METHOD.getName(), "1");
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), token);
        CoreSDK.PostMessageToNative(message);
        int result = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), -1);
        return result;
    }

    /**
     * Order matters for routing. The message listener is registered before transport starts and
     * before the core initialises, so messages produced from that point on reach
     * onMessageFromNative. Transfer status reports reach transferStatus only once
     * setFileTransfer2CallBack has run, which is the last step.
     */
    @Override
    public void init(Context context) {
        CoreSDK.InitCoreSDK(true);
        CoreSDK.setMessageEvent(this);
        CoreSDK.startTrans();
        CoreSDK.Initialize();
        CoreSDK.setContext(context);
        CoreSDK.setFileTransfer2CallBack(this);
    }

    /**
     * Shuts the core down before stopping transport, the reverse of init's start-up order. The
     * callback fields are left as they are, so a later init routes messages to the same listeners.
     */
    @Override
    public void deinit() {
        CoreSDK.Finish();
        CoreSDK.stopTrans();
    }

    /**
     * Single entry point for everything the native side sends. The S_ID string picks the branch,
     * and within the command branches the I_SUBMETHOD code picks the payload type; method and
     * sub-method default to -1 when absent. The event-callback block and the auth block run one
     * after the other on the same message. So while mEventCallback is set, an auth ID is first
     * handed to OnNotifyMessage by the final else and then also to the auth callback.
     */
    @Override
    public void onMessageFromNative(JNIMessage message) {
        String ID = message.getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName());
        int method = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_METHOD.getName(), -1);
        int subMethod = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_SUBMETHOD.getName(), -1);
        Log.d("callback", "get it " + ID);
        if (mEventCallback != null) {
            // Control commands sent to this client. S_FUNCTION holds a JSON object with source,
            // target, indices, timeout and user data, and S_RESULT holds the sub-method payload.
            // The I_TOKEN value becomes the first argument of OnSessionCommand.
            if (ID.equals(PROT_SM_CMD_CONTROL)) {
                message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(), -1);
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                String infoStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_FUNCTION.getName());
                int onEvent = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(),
                        -1);

                BVCU_Command pCommand = new BVCU_Command();

                Gson gson = new Gson();
                // msgInfo is dereferenced right away, so infoStr is expected to parse to a JSON
                // object. The notify, query and response branches copy the header fields in the
                // same way.
                BVCU_CmdMsgInfo msgInfo = gson.fromJson(infoStr, BVCU_CmdMsgInfo.class);
                pCommand.iMethod = method;
                pCommand.iSubMethod = subMethod;

                pCommand.szSourceID = msgInfo.szSourceID;
                pCommand.szTargetID = msgInfo.szTargetID;
                pCommand.iSourceID = msgInfo.iSourceIndex;
                pCommand.iTargetIndex = msgInfo.iTargetIndex;
                pCommand.iTimeOut = msgInfo.iTimeOut;
                pCommand.pUserData = msgInfo.pUserData;

                Log.d("callback", "callback control start");

                // Each known sub-method parses the whole payload into one adapter object and sets
                // iDataCount to 1. Unknown codes only log. In that case stMsgContent is not
                // assigned here, and the command still reaches OnSessionCommand with just its
                // header fields.
                switch (subMethod) {
                    case 65536: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_DEVICEINFO");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_DeviceInfo pDevice = gson.fromJson(payloadStr,
                                BVCU_PUCFG_DeviceInfo.class);
                        pCommand.stMsgContent.pData = pDevice;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 65539: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_SERVERS");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_Servers servers = gson
                                .fromJson(payloadStr, BVCU_PUCFG_Servers.class);
                        pCommand.stMsgContent.pData = servers;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 65544: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_ENCODERCHANNEL");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_EncoderChannel encoderChannel = gson
                                .fromJson(payloadStr, BVCU_PUCFG_EncoderChannel.class);
                        pCommand.stMsgContent.pData = encoderChannel;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 65545: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_VIDEOIN");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_VideoIn videoIn = gson.fromJson(payloadStr,
                                BVCU_PUCFG_VideoIn.class);
                        pCommand.stMsgContent.pData = videoIn;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 65551: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_GPS");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_GPSParam gps = gson.fromJson(payloadStr,
                                BVCU_PUCFG_GPSParam.class);
                        pCommand.stMsgContent.pData = gps;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 65556: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_SNAPSHOTPARAM");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_SnapshotParam snap = gson.fromJson(payloadStr,
                                BVCU_PUCFG_SnapshotParam.class);
                        pCommand.stMsgContent.pData = snap;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 65558: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_GPSSPEEDLIMIT");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_GPSSpeedLimit gps1 = gson.fromJson(payloadStr,
                                BVCU_PUCFG_GPSSpeedLimit.class);
                        pCommand.stMsgContent.pData = gps1;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 65561: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_VIDEOIN_CMOS");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_ImageExposure imageExp = gson.fromJson(payloadStr,
                                BVCU_PUCFG_ImageExposure.class);
                        pCommand.stMsgContent.pData = imageExp;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 65562: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_ZFYINFO");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_ZFYInfo zfyInfo = gson.fromJson(payloadStr,
                                BVCU_PUCFG_ZFYInfo.class);
                        pCommand.stMsgContent.pData = zfyInfo;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    // These two codes are accepted without building any content and without the
                    // log line the default branch writes.
                    case 131072:
                    case 131074:

                        break;
                    case 131076: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_PTZCONTROL");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_PTZControl ptz = gson.fromJson(payloadStr,
                                BVCU_PUCFG_PTZControl.class);
                        pCommand.stMsgContent.pData = ptz;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 131078: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_MANUALRECORD");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_ManualRecord record = gson.fromJson(payloadStr,
                                BVCU_PUCFG_ManualRecord.class);
                        pCommand.stMsgContent.pData = record;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 131079: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_SNAPSHOT");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_Snapshot snapshot = gson.fromJson(payloadStr,
                                BVCU_PUCFG_Snapshot.class);

                        pCommand.stMsgContent.pData = snapshot;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 131080: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_ZFYINFO");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_Upgrade upgrade = gson.fromJson(payloadStr,
                                BVCU_PUCFG_Upgrade.class);

                        pCommand.stMsgContent.pData = upgrade;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 131084: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_OPENDIALOG");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUCFG_OpenDialog puOpenDialog = gson.fromJson(payloadStr,
                                BVCU_PUCFG_OpenDialog.class);
                        pCommand.stMsgContent.pData = puOpenDialog;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 139271: {
                        Log.d("callback", "BVCU_SUBMETHOD_USER_KICKOUT");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_UCFG_Kickout pko = gson.fromJson(payloadStr, BVCU_UCFG_Kickout.class);
                        pCommand.stMsgContent.pData = pko;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 140802: {
                        // 开始会议
                        Log.d("callback", "BVCU_SUBMETHOD_CONF_START_CMD" + "111");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_Conf_BaseInfo pBaseInfo = gson.fromJson(payloadStr,
                                BVCU_Conf_BaseInfo.class);
                        pCommand.stMsgContent.pData = pBaseInfo;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 140804: {
                        Log.d("callback", "BVCU_SUBMETHOD_CONF_PARTICIPATOR_ADD_CMD");

                        // 添加与会人员
                        JsonParser parser = new JsonParser();
                        // The payload is a two-element JSON array: conference base info first,
                        // participant info second. The two are chained as the head content and its
                        // pNext. An array shorter than two makes JsonArray.get throw
                        // IndexOutOfBoundsException, and a non-array payload makes getAsJsonArray
                        // throw IllegalStateException.
                        JsonArray array = parser.parse(payloadStr).getAsJsonArray();
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        pCommand.stMsgContent.pNext = new BVCU_CmdMsgContent();
                        pCommand.stMsgContent.pData = gson.fromJson(array.get(0),
                                BVCU_Conf_BaseInfo.class);
                        pCommand.stMsgContent.iDataCount = 1;
                        pCommand.stMsgContent.pNext.pData = gson.fromJson(array.get(1),
                                BVCU_Conf_Participator_Info.class);
                        pCommand.stMsgContent.pNext.iDataCount = 1;

                        break;
                    }
                    // Three sub-methods share one shape: a single participant object as the
                    // payload.
                    case 140807:
                    case 140809:
                    case 140811: {
                        Log.d("callback", "BVCU_SUBMETHOD_CONF_PARTICIPATOR_INVITE_SPEAK_CMD");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_Conf_Participator_Info pInfo = gson.fromJson(payloadStr,
                                BVCU_Conf_Participator_Info.class);

                        pCommand.stMsgContent.pData = pInfo;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 141568: {
                        Log.d("callback", "BVCU_SUBMETHOD_REGION_ADD");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();

                        BVCU_Region_Info regionInfo = gson.fromJson(payloadStr, BVCU_Region_Info.class);
                        pCommand.stMsgContent.pData = regionInfo;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 141569: {
                        Log.d("callback", "BVCU_SUBMETHOD_REGION_SET");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();

                        BVCU_Region_Info regionInfo1 = gson.fromJson(payloadStr, BVCU_Region_Info.class);
                        pCommand.stMsgContent.pData = regionInfo1;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 141570: {
                        Log.d("callback", "BVCU_SUBMETHOD_REGION_DEL");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_Region_Base pRegionBase = gson.fromJson(payloadStr, BVCU_Region_Base.class);
                        pCommand.stMsgContent.pData = pRegionBase;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    default:
                        Log.d("callback", "do not support this submethod : " + subMethod);
                        break;
                }
                Log.d("callback", "callback control end");
                // Called after the switch, so every control message reaches the listener whether
                // or not its payload was parsed.
                mEventCallback.OnSessionCommand(onEvent, pCommand);
            } else if (ID.equals(PROT_SM_CMD_NOTIFY)) {
                message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(), -1);
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                String infoStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_FUNCTION.getName());
                int onEvent = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(),
                        -1);

                BVCU_Command pCommand = new BVCU_Command();

                Gson gson = new Gson();
                BVCU_CmdMsgInfo msgInfo = gson.fromJson(infoStr, BVCU_CmdMsgInfo.class);
                pCommand.iMethod = method;
                pCommand.iSubMethod = subMethod;

                pCommand.szSourceID = msgInfo.szSourceID;
                pCommand.szTargetID = msgInfo.szTargetID;
                pCommand.iSourceID = msgInfo.iSourceIndex;
                pCommand.iTargetIndex = msgInfo.iTargetIndex;
                pCommand.iTimeOut = msgInfo.iTimeOut;
                pCommand.pUserData = msgInfo.pUserData;

                Log.d("callback", "callback notify start");
                switch (subMethod) {
                    case 65537: {
                        Log.d("callback", "BVCU_SUBMETHOD_PU_CHANNELINFO");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_PUChannelInfo pu = gson.fromJson(payloadStr, BVCU_PUChannelInfo.class);
                        pCommand.stMsgContent.pData = pu;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 70145: {
                        Log.d("callback", "BVCU_SUBMETHOD_CONF_BASEINFO");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_Conf_BaseInfo confBaseInfo = gson.fromJson(payloadStr,
                                BVCU_Conf_BaseInfo.class);
                        pCommand.stMsgContent.pData = confBaseInfo;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    // Add and modify share one payload type. iSubMethod still tells the listener
                    // which of the two it was.
                    case 139264:
                    case 139265: {
                        Log.d("callback", "BVCU_SUBMETHOD_USER_ADD_OR_MOD_GROUP");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_UCFG_UserGroupInfo pUserGroupInfo = gson.fromJson(payloadStr,
                                BVCU_UCFG_UserGroupInfo.class);
                        pCommand.stMsgContent.pData = pUserGroupInfo;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 139266: {
                        Log.d("callback", "BVCU_SUBMETHOD_USER_DELGROUP");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_UCFG_UserGroup pUserGroup = gson.fromJson(payloadStr,
                                BVCU_UCFG_UserGroup.class);
                        pCommand.stMsgContent.pData = pUserGroup;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 139267:
                    case 139268: {
                        Log.d("callback", "BVCU_SUBMETHOD_USER_ADD_OR_MOD_USER");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_UCFG_UserInfo pUserInfo = gson.fromJson(payloadStr,
                                BVCU_UCFG_UserInfo.class);
                        pCommand.stMsgContent.pData = pUserInfo;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 139269: {
                        Log.d("callback", "BVCU_SUBMETHOD_USER_DELUSER");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_UCFG_User pUser = gson.fromJson(payloadStr, BVCU_UCFG_User.class);
                        pCommand.stMsgContent.pData = pUser;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    // These two notifications carry no content, so the listener has only the
                    // header and the sub-method to go on.
                    case 140801:
                        Log.d("callback", "BVCU_SUBMETHOD_CONF_DELETE");
                        break;
                    case 140803:
                        Log.d("callback", "BVCU_SUBMETHOD_CONF_STOP");
                        break;
                    case 140804:
                    case 140809: {
                        Log.d("callback",
                                "BVCU_SUBMETHOD_CONF_PARTICIPATOR_ADD_OR_JOIN_NOTIFY");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();

                        JsonParser parser = new JsonParser();
                        JsonArray array = parser.parse(payloadStr).getAsJsonArray();

                        pCommand.stMsgContent = new BVCU_CmdMsgContent();

                        // Only the first array element is read, and it is delivered as a single
                        // participant. Any further elements are ignored, and an empty array throws
                        // IndexOutOfBoundsException.
                        BVCU_Conf_Participator_Info pInfo = gson.fromJson(array.get(0),
                                BVCU_Conf_Participator_Info.class);

                        pCommand.stMsgContent.pData = pInfo;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 140805:
                    case 140806: {
                        Log.d("callback", "BVCU_SUBMETHOD_CONF_PARTICIPATOR_MODIFY");
                        JsonParser parser8 = new JsonParser();
                        JsonArray array8 = parser8.parse(payloadStr).getAsJsonArray();

                        pCommand.stMsgContent = new BVCU_CmdMsgContent();

                        // Every element becomes one participant, so iDataCount equals the array
                        // length. A payload of three objects gives a three-entry array and a count
                        // of 3; [] gives an empty array and a count of 0.
                        BVCU_Conf_Participator_Info[] pInfo8 = new BVCU_Conf_Participator_Info[array8
                                .size()];
                        for (int i = 0; i < array8.size(); i++) {
                            pInfo8[i] = gson
                                    .fromJson(array8.get(i), BVCU_Conf_Participator_Info.class);
                        }
                        pCommand.stMsgContent.pData = pInfo8;
                        pCommand.stMsgContent.iDataCount = array8.size();
                        break;
                    }
                    // Six notification codes share the list-of-participants shape used for modify
                    // above; they differ from that case only in the log tag.
                    case 140807:
                    case 140808:
                    case 140810:
                    case 140813:
                    case 140814:
                    case 140815: {
                        Log.d("callback", "BVCU_SUBMETHOD_SOME_NOTIFY");
                        JsonParser parser2 = new JsonParser();
                        JsonArray array2 = parser2.parse(payloadStr).getAsJsonArray();

                        pCommand.stMsgContent = new BVCU_CmdMsgContent();

                        BVCU_Conf_Participator_Info[] pInfo5 = new BVCU_Conf_Participator_Info[array2
                                .size()];
                        for (int i = 0; i < array2.size(); i++) {
                            pInfo5[i] = gson
                                    .fromJson(array2.get(i), BVCU_Conf_Participator_Info.class);
                        }
                        pCommand.stMsgContent.pData = pInfo5;
                        pCommand.stMsgContent.iDataCount = array2.size();
                        break;
                    }
                    // Unlike the list cases, these two carry one participant object rather than an
                    // array.
                    case 140811:
                    case 140812: {
                        Log.d("callback", "BVCU_SUBMETHOD_CONF_PARTICIPATOR_APPLYFOR_SPEAK_NOTIFY");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();

                        BVCU_Conf_Participator_Info pInfo2 = gson.fromJson(payloadStr,
                                BVCU_Conf_Participator_Info.class);

                        pCommand.stMsgContent.pData = pInfo2;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    // The notify form parses the plural message container. The response branch
                    // parses a single message for the same code.
                    case 140832: {
                        Log.d("callback", "BVCU_SUBMETHOD_IM_MSG");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();

                        BVCU_IM_Msgs msgs = gson.fromJson(payloadStr, BVCU_IM_Msgs.class);
                        pCommand.stMsgContent.pData = msgs;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }
                    case 196609: {
                        Log.d("callback", "BVCU_SUBMETHOD_EVENT_NOTIFY");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();

                        BVCU_Event_Source event_source = gson.fromJson(payloadStr, BVCU_Event_Source.class);
                        pCommand.stMsgContent.pData = event_source;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }

                    default:
                        Log.d("callback", "do not support");
                        break;

                }
                // Here the callback runs before the end log line, the reverse of the control
                // branch. Nothing else depends on that order.
                mEventCallback.OnSessionCommand(onEvent, pCommand);
                Log.d("callback", "callback notify end");
            } else if (ID.equals(PROT_SM_CMD_QUERY)) {

                message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(), -1);
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                String infoStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_FUNCTION.getName());
                int onEvent = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(),
                        -1);

                BVCU_Command pCommand = new BVCU_Command();

                Gson gson = new Gson();
                BVCU_CmdMsgInfo msgInfo = gson.fromJson(infoStr, BVCU_CmdMsgInfo.class);
                pCommand.iMethod = method;
                pCommand.iSubMethod = subMethod;

                pCommand.szSourceID = msgInfo.szSourceID;
                pCommand.szTargetID = msgInfo.szTargetID;
                pCommand.iSourceID = msgInfo.iSourceIndex;
                pCommand.iTimeOut = msgInfo.iTimeOut;
                pCommand.pUserData = msgInfo.pUserData;
                pCommand.iTargetIndex = msgInfo.iTargetIndex;
                Log.d("callback", "callback query start");
                switch (subMethod) {
                    case 6144: {
                        Log.d("callback", "BVCU_SUBMETHOD_SEARCH_LIST");
                        pCommand.stMsgContent = new BVCU_CmdMsgContent();
                        BVCU_Search_Request rqueset = gson.fromJson(payloadStr,
                                BVCU_Search_Request.class);
                        pCommand.stMsgContent.pData = rqueset;
                        pCommand.stMsgContent.iDataCount = 1;

                        break;
                    }

                    default:
                        break;
                }

                Log.d("callback", "callback query end");
                mEventCallback.OnSessionCommand(onEvent, pCommand);

            } else if (ID.equals(PROT_SM_CMD_RESPONSE)) {
                Log.d("callback", "goto response");
                Log.d("callback", "subMethod : " + subMethod);
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                String infoStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_FUNCTION.getName());
                int token = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), -1);
                int result = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(), -1);

                BVCU_Command pCommand = new BVCU_Command();

                Gson gson = new Gson();
                BVCU_CmdMsgInfo msgInfo = gson.fromJson(infoStr, BVCU_CmdMsgInfo.class);
                pCommand.iMethod = method;
                pCommand.iSubMethod = subMethod;

                pCommand.szSourceID = msgInfo.szSourceID;
                pCommand.szTargetID = msgInfo.szTargetID;
                pCommand.iSourceID = msgInfo.iSourceIndex;
                pCommand.iTargetIndex = msgInfo.iTargetIndex;
                pCommand.iTimeOut = msgInfo.iTimeOut;
                pCommand.pUserData = msgInfo.pUserData;

                pCommand.stMsgContent = new BVCU_CmdMsgContent();
                pCommand.stMsgContent.iDataCount = 0;
                pCommand.stMsgContent.pData = null;
                pCommand.stMsgContent.pNext = null;
                Log.d("callback", "callback response start");
                // When the payload is absent, the whole switch is skipped and the empty content
                // built above is kept.
                if (payloadStr != null) {
                    switch (subMethod) {
                        case 16: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_LIST");

                            JsonParser parser = new JsonParser();

                            // List replies are JSON arrays. Each element becomes one entry and
                            // iDataCount is the element count; for example, two channels give a
                            // two-entry array and a count of 2.
                            JsonArray array = parser.parse(payloadStr).getAsJsonArray();
                            BVCU_PUChannelInfo[] pu = new BVCU_PUChannelInfo[array.size()];

                            for (int i = 0; i < array.size(); i++) {
                                pu[i] = gson.fromJson(array.get(i), BVCU_PUChannelInfo.class);
                            }
                            pCommand.stMsgContent.pData = pu;
                            pCommand.stMsgContent.iDataCount = array.size();
                            break;
                        }
                        case 20: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_GROUPLIST");
                            JsonParser parserGroup = new JsonParser();
                            JsonArray arrayGroup = parserGroup.parse(payloadStr).getAsJsonArray();

                            BVCU_PUCFG_GroupItem[] groupItem = new BVCU_PUCFG_GroupItem[arrayGroup
                                    .size()];
                            for (int i = 0; i < arrayGroup.size(); i++) {
                                groupItem[i] = gson.fromJson(arrayGroup.get(i),
                                        BVCU_PUCFG_GroupItem.class);
                            }
                            pCommand.stMsgContent.pData = groupItem;
                            pCommand.stMsgContent.iDataCount = arrayGroup.size();
                            break;
                        }
                        case 21: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_GROUPINFO");
                            BVCU_PUCFG_GroupInfo groupInfo = gson.fromJson(payloadStr,
                                    BVCU_PUCFG_GroupInfo.class);

                            pCommand.stMsgContent.pData = groupInfo;
                            pCommand.stMsgContent.iDataCount = 1;
                            break;
                        }
                        case 4096: {
                            Log.d("callback", "BVCU_SUBMETHOD_USER_GROUPLIST");
                            JsonParser parser3 = new JsonParser();
                            JsonArray array3 = parser3.parse(payloadStr).getAsJsonArray();

                            BVCU_UCFG_UserGroup[] pUserGroup = new BVCU_UCFG_UserGroup[array3
                                    .size()];

                            for (int i = 0; i < array3.size(); i++) {
                                pUserGroup[i] = gson
                                        .fromJson(array3.get(i), BVCU_UCFG_UserGroup.class);
                            }
                            pCommand.stMsgContent.pData = pUserGroup;
                            pCommand.stMsgContent.iDataCount = array3.size();
                            break;
                        }
                        case 4097: {
                            Log.d("callback", "BVCU_SUBMETHOD_USER_GROUPINFO");
                            BVCU_UCFG_UserGroupInfo pUserGroupInfo = gson.fromJson(payloadStr,
                                    BVCU_UCFG_UserGroupInfo.class);
                            pCommand.stMsgContent.pData = pUserGroupInfo;
                            pCommand.stMsgContent.iDataCount = 1;
                            break;
                        }
                        case 4098: {
                            Log.d("callback", "BVCU_SUBMETHOD_USER_USERLIST");
                            JsonParser parser5_1 = new JsonParser();
                            JsonArray array5_1 = parser5_1.parse(payloadStr).getAsJsonArray();

                            BVCU_UCFG_User[] pUser = new BVCU_UCFG_User[array5_1.size()];

                            for (int i = 0; i < array5_1.size(); i++) {
                                pUser[i] = gson.fromJson(array5_1.get(i), BVCU_UCFG_User.class);
                            }
                            pCommand.stMsgContent.pData = pUser;
                            pCommand.stMsgContent.iDataCount = array5_1.size();
                            break;
                        }
                        case 4099: {
                            Log.d("callback", "BVCU_SUBMETHOD_USER_USERINFO");
                            BVCU_UCFG_UserInfo pUserInfo = gson.fromJson(payloadStr,
                                    BVCU_UCFG_UserInfo.class);
                            pCommand.stMsgContent.pData = pUserInfo;
                            pCommand.stMsgContent.iDataCount = 1;
                            break;
                        }
                        case 4100: {
                            Log.d("callback", "BVCU_SUBMETHOD_USER_ONLINE");
                            JsonParser parser6 = new JsonParser();
                            JsonArray array6 = parser6.parse(payloadStr).getAsJsonArray();

                            BVCU_UCFG_User_Online[] pUserOnline = new BVCU_UCFG_User_Online[array6
                                    .size()];

                            for (int i = 0; i < array6.size(); i++) {
                                pUserOnline[i] = gson
                                        .fromJson(array6.get(i), BVCU_UCFG_User_Online.class);
                            }
                            pCommand.stMsgContent.pData = pUserOnline;
                            pCommand.stMsgContent.iDataCount = array6.size();
                            break;
                        }
                        case 4101: {
                            Log.d("callback", "BVCU_SUBMETHOD_USER_ONLINEINFO");
                            BVCU_UCFG_User_OnlineInfo pUserOnlineInfo = gson.fromJson(payloadStr,
                                    BVCU_UCFG_User_OnlineInfo.class);
                            pCommand.stMsgContent.pData = pUserOnlineInfo;
                            pCommand.stMsgContent.iDataCount = 1;
                            break;
                        }
                        // Two conference sub-methods reply with the same list of base-info
                        // objects.
                        case 5632:
                        case 5634: {
                            Log.d("callback", "BVCU_SUBMETHOD_CONF_LIST");
                            JsonParser parser4 = new JsonParser();
                            JsonArray array4 = parser4.parse(payloadStr).getAsJsonArray();

                            BVCU_Conf_BaseInfo[] confBaseInfo = new BVCU_Conf_BaseInfo[array4
                                    .size()];

                            for (int i = 0; i < array4.size(); i++) {
                                confBaseInfo[i] = gson
                                        .fromJson(array4.get(i), BVCU_Conf_BaseInfo.class);
                            }
                            pCommand.stMsgContent.pData = confBaseInfo;
                            pCommand.stMsgContent.iDataCount = array4.size();

                            break;
                        }
                        case 5633: {
                            // 会议详情
                            Log.d("callback", "BVCU_SUBMETHOD_CONF_INFO");
                            BVCU_Conf_Info conf_info = gson.fromJson(payloadStr,
                                    BVCU_Conf_Info.class);
                            pCommand.stMsgContent.pData = conf_info;
                            pCommand.stMsgContent.iDataCount = 1;
                            break;
                        }
                        case 6144: {
                            Log.d("callback", "BVCU_SUBMETHOD_SEARCH_LIST");
                            BVCU_Search_Response response = gson.fromJson(payloadStr,
                                    BVCU_Search_Response.class);
                            pCommand.stMsgContent.pData = response;
                            pCommand.stMsgContent.iDataCount = 1;

                            break;
                        }
                        case 65536: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_DEVICEINFO");
                            BVCU_PUCFG_DeviceInfo deviceInfo = gson.fromJson(payloadStr,
                                    BVCU_PUCFG_DeviceInfo.class);
                            pCommand.stMsgContent.pData = deviceInfo;
                            pCommand.stMsgContent.iDataCount = 1;

                            break;
                        }
                        case 65539: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_SERVERS");
                            BVCU_PUCFG_Servers servers = gson.fromJson(payloadStr,
                                    BVCU_PUCFG_Servers.class);
                            pCommand.stMsgContent.pData = servers;
                            pCommand.stMsgContent.iDataCount = 1;

                            break;
                        }
                        case 65541: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_WIFI");
                            BVCU_PUCFG_Wifi wifi = gson.fromJson(payloadStr, BVCU_PUCFG_Wifi.class);
                            pCommand.stMsgContent.pData = wifi;
                            pCommand.stMsgContent.iDataCount = 1;
                            break;
                        }
                        // Radio network replies are arrays, although the other device settings in
                        // this switch are single objects.
                        case 65542: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_RADIONETWORK");
                            JsonParser parser2 = new JsonParser();
                            JsonArray array2 = parser2.parse(payloadStr).getAsJsonArray();

                            BVCU_PUCFG_RadioNetwork[] radioArr = new BVCU_PUCFG_RadioNetwork[array2
                                    .size()];
                            for (int i = 0; i < array2.size(); i++) {
                                radioArr[i] = gson.fromJson(array2.get(i),
                                        BVCU_PUCFG_RadioNetwork.class);
                            }
                            pCommand.stMsgContent.pData = radioArr;
                            pCommand.stMsgContent.iDataCount = array2.size();
                            break;
                        }
                        case 65544: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_ENCODERCHANNEL");
                            BVCU_PUCFG_EncoderChannel encoderChannel = gson.fromJson(payloadStr,
                                    BVCU_PUCFG_EncoderChannel.class);
                            pCommand.stMsgContent.pData = encoderChannel;
                            pCommand.stMsgContent.iDataCount = 1;

                            break;
                        }
                        case 65545: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_VIDEOIN");
                            BVCU_PUCFG_VideoIn videoIn = gson.fromJson(payloadStr,
                                    BVCU_PUCFG_VideoIn.class);
                            pCommand.stMsgContent.pData = videoIn;
                            pCommand.stMsgContent.iDataCount = 1;

                            break;
                        }
                        case 65555: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_ONLINECONTROL");
                            BVCU_PUCFG_OnlineControl online = gson.fromJson(payloadStr,
                                    BVCU_PUCFG_OnlineControl.class);
                            pCommand.stMsgContent.pData = online;
                            pCommand.stMsgContent.iDataCount = 1;

                            break;
                        }
                        case 65561: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_VIDEOIN_CMOS");
                            BVCU_PUCFG_ImageExposure imageExposure = gson.fromJson(payloadStr,
                                    BVCU_PUCFG_ImageExposure.class);
                            pCommand.stMsgContent.pData = imageExposure;
                            pCommand.stMsgContent.iDataCount = 1;

                            break;
                        }
                        case 70145: {
                            Log.d("callback", "BVCU_SUBMETHOD_CONF_BASEINFO");
                            BVCU_Conf_BaseInfo confBaseInfo2 = gson.fromJson(payloadStr,
                                    BVCU_Conf_BaseInfo.class);
                            pCommand.stMsgContent.pData = confBaseInfo2;
                            pCommand.stMsgContent.iDataCount = 1;
                            break;
                        }
                        case 70146: {
                            Log.d("callback", "BVCU_SUBMETHOD_CONF_DEFAULT");
                            JsonParser parser1 = new JsonParser();
                            JsonArray array1 = parser1.parse(payloadStr).getAsJsonArray();

                            BVCU_Conf_BaseInfo[] confBaseInfo1 = new BVCU_Conf_BaseInfo[array1
                                    .size()];

                            for (int i = 0; i < array1.size(); i++) {
                                confBaseInfo1[i] = gson
                                        .fromJson(array1.get(i), BVCU_Conf_BaseInfo.class);
                            }
                            pCommand.stMsgContent.pData = confBaseInfo1;
                            pCommand.stMsgContent.iDataCount = array1.size();
                            break;
                        }
                        case 131084: {
                            Log.d("callback", "BVCU_SUBMETHOD_PU_OPENDIALOG");
                            BVCU_PUCFG_OpenDialog puOpenDialog = gson.fromJson(payloadStr,
                                    BVCU_PUCFG_OpenDialog.class);
                            pCommand.stMsgContent.pData = puOpenDialog;
                            pCommand.stMsgContent.iDataCount = 1;

                            break;
                        }
                        case 140800: {
                            // 创建会议
                            Log.d("callback", "BVCU_SUBMETHOD_CONF_CREATE");
                            JsonParser parser5 = new JsonParser();
                            JsonArray array5 = parser5.parse(payloadStr).getAsJsonArray();

                            // The empty head content built before the switch is reused, and only
                            // pNext is added. Element 0 becomes the conference base info and
                            // element 1 the participant info, so the array must hold at least two
                            // items or JsonArray.get throws.
                            pCommand.stMsgContent.pNext = new BVCU_CmdMsgContent();
                            pCommand.stMsgContent.pData = gson.fromJson(array5.get(0),
                                    BVCU_Conf_BaseInfo.class);
                            pCommand.stMsgContent.iDataCount = 1;
                            pCommand.stMsgContent.pNext.pData = gson.fromJson(array5.get(1),
                                    BVCU_Conf_Participator_Info.class);
                            pCommand.stMsgContent.pNext.iDataCount = 1;
                            break;
                        }
                        // The same code that carries a two-item array in a control command returns
                        // a single add-result object in a response.
                        case 140804: {
                            // 添加与会人员
                            Log.d("callback", "BVCU_SUBMETHOD_CONF_PARTICIPATOR_ADD");
                            BVCU_Conf_Participator_AddResult addResult = gson.fromJson(
                                    payloadStr, BVCU_Conf_Participator_AddResult.class);
                            pCommand.stMsgContent.pData = addResult;
                            pCommand.stMsgContent.iDataCount = 1;
                            break;
                        }
                        case 140832: {
                            Log.d("callback", "BVCU_SUBMETHOD_IM_MSG");
                            BVCU_IM_Msg msg = gson.fromJson(payloadStr, BVCU_IM_Msg.class);
                            pCommand.stMsgContent.pData = msg;
                            pCommand.stMsgContent.iDataCount = 1;
                            break;
                        }
                        default:
                            Log.d("callback", "response default");
                            break;
                    }
                }
                Log.d("callback", "callback response end");
                // Runs even when no case matched or the payload was absent, so each response
                // message produces exactly one OnCmdEvent call.
                mEventCallback.OnCmdEvent(token, pCommand, result);
            } else if (ID.equals(PROT_SM_SESSION_EVENT)) {
                Log.d("callback", "prot.sm.session.event");

                int hSession = message
                        .getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), -1);
                int iEventCode = message.getIntParam(
                        JNIMessage.Key.JNIMESSAGE_KEY_I_METHOD.getName(), -1);
                int iResult = message
                        .getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(), -1);
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                Gson gson = new Gson();
                BVCU_SessionInfo sessionInfo = null;
                if (payloadStr != null) {
                    sessionInfo = gson.fromJson(payloadStr, BVCU_SessionInfo.class);
                    Log.d("callback", "login or logout    have payload");
                } else {
                    Log.d("callback", "login or logout   do not have any payload");
                }
                mEventCallback.OnSessionEvent(hSession, iEventCode, iResult,
                        sessionInfo);
            } else if (ID.equals("prot.sm.dialog.gps")) {
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                int dialog = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(),
                        -1);
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
                JsonArray jsonArray = jsonParser.parse(payloadStr).getAsJsonArray();
                if (jsonArray.size() == 2) {
                    Log.d("callback", "receive gps data");
                    Log.d("callback", payloadStr);
                    BVCU_Packet packet = gson.fromJson(jsonArray.get(1), BVCU_Packet.class);
                    BVCU_PUCFG_GPSData data = gson.fromJson(jsonArray.get(0),
                            BVCU_PUCFG_GPSData.class);
                    packet.pData = data;

                    mEventCallback.DialogAfterRecv(dialog, packet);
                } else {
                    Log.d("callback", "do not have enough payload");
                }

            } else if (ID.equals(PROT_SM_DIALOG_CMD)) {

                int iEventCode = message
                        .getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_METHOD.getName(), -1);
                int hDialog = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(),
                        -1);
                int onEvent = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_PERCENT.getName(),
                        -1);
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());

                Gson gson = new Gson();
                BVCU_DialogParam pParam = gson.fromJson(payloadStr, BVCU_DialogParam.class);

                // pParam is serialised only after the callback returns. So any changes the
                // listener makes to it, including to stEncode, are what gets sent back.
                int res = mEventCallback.OnDialogCmd(hDialog, iEventCode, pParam);
                // A zero iAVStreamDir skips the reply entirely, and any non-zero value sends it.
                // Example: an incoming I_PERCENT of 7 and a listener result of 0 go back as
                // I_RESULT 7 and I_PERCENT 0.
                if (pParam.iAVStreamDir != 0) {
                    dialogCmdinvite(hDialog, iEventCode, onEvent, pParam.stEncode,
                            gson.toJson(pParam), res);
                }
                Log.i("callback", "prot.sm.dialog.cmd res: " + res);

            } else if (ID.equals("prot.sm.dialog.event")) {
                int iEventCode = message
                        .getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_METHOD.getName(), -1);
                int iToken = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(),
                        -1);
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());

                Gson gson = new Gson();
                BVCU_Event_DialogCmd pParam = gson.fromJson(payloadStr, BVCU_Event_DialogCmd.class);

                mEventCallback.OnDialogEvent(iToken, iEventCode, pParam);

                Log.i("callback", "prot.sm.dialog.event");
            } else if (ID.equals("bvcu.alg.elecmap.region")) {

                String payloadStr = message.getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                mEventCallback.OnElecMapConfigUpdate(payloadStr, null);
            } else if (ID.equals("bvcu.alg.elecmap.speed")) {
                String payloadStr = message.getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                mEventCallback.OnElecMapConfigUpdate(null, payloadStr);
            } else if (ID.equals("bvcu.alg.elecmap.alarm")) {
                // The alarm type is the only value carried. It is -1 when I_RESULT is absent.
                int iAlarmType = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(), -1);
                mEventCallback.OnElecMapAlarm(iAlarmType);
            } else if (ID.equals("prot.sm.get.dialog.info")) {
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                int iToken = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(),
                        -1);
                Gson gson = new Gson();
                BVCU_DialogInfo pDialogInfo = gson.fromJson(payloadStr, BVCU_DialogInfo.class);
                mEventCallback.OnDialogInfo(iToken, pDialogInfo);
            } else {
                mEventCallback.OnNotifyMessage(message);

            }
        }

        // Checked independently of mEventCallback. When an event callback is set, an auth ID
        // arriving here has already gone to OnNotifyMessage.
        if (mAuthCb != null) {
            if (ID.equals("prot.sm.auth.rsp")) {
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                // Unlike the other branches, the result defaults to 0 rather than -1 when I_RESULT
                // is absent.
                int result = message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(),
                        0);
                Gson gson = new Gson();
                BVAuth_Response response = gson.fromJson(payloadStr, BVAuth_Response.class);
                mAuthCb.OnEvent(result, response);
            } else if (ID.equals("prot.sm.auth.update")) {
                String payloadStr = message
                        .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
                // The update info is passed on as the raw string, without parsing.
                mAuthCb.OnUpdateInfo(payloadStr);
            }
        }

    }

    /**
     * Builds the reply to a dialog command under the same PROT_SM_DIALOG_CMD ID. I_RESULT and
     * I_PERCENT are swapped relative to the incoming message: the value that arrived in I_PERCENT
     * goes out in I_RESULT, and the listener's result goes out in I_PERCENT. The full dialog
     * parameters travel as JSON, and the encode settings are attached as the object.
     */
    private void dialogCmdinvite(int hDialog, int iEventCode, int onEvent,
                                 BVPU_VideoControl_Encode stEncode, String paramStr, int iResponse) {

        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(), PROT_SM_DIALOG_CMD);
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), hDialog);
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_METHOD.getName(), iEventCode);
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(), onEvent);
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_PERCENT.getName(), iResponse);
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName(), paramStr);
        message.setObj(stEncode);
        CoreSDK.PostMessageToNative(message);
    }

    /**
     * Plain assignment with no synchronisation. Passing null stops delivery of every event in the
     * first block of onMessageFromNative and of file-transfer status.
     */
    @Override
    public void setEventCallback(BVCU_EventCallback cb) {
        mEventCallback = cb;
    }

    /**
     * Replies to a command delivered through OnSessionCommand, with hCmd in I_TOKEN and the result
     * code in I_RESULT. The caller's cmd object is modified in place before it is attached.
     */
    @Override
    public void responseCmd(int hCmd, BVCU_Command cmd, int iResult) {
        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(), "cmd.response");

        // Gson turns numeric user data into Double; native side expects an int
        if (cmd.pUserData instanceof Double) {
            Double t = (Double) cmd.pUserData;
            // intValue truncates toward zero, so 5.0 becomes 5 and 5.9 also becomes 5. Values of
            // any other type are sent unchanged.
            cmd.pUserData = t.intValue();
        }
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_RESULT.getName(), iResult);
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), hCmd);
        message.setObj(cmd);
        CoreSDK.PostMessageToNative(message);

    }

    /**
     * The parameters go as a JSON string in S_RESULT, unlike login, sendCmd and the dialog calls,
     * which attach an object. The return value is read from I_TOKEN, which already holds hDialog,
     * so it equals hDialog unless the native side wrote a different value.
     */
    @Override
    public int openDialogAudioRecord(int hDialog, BVCU_AudioRecordParam param) {
        Gson gson = new Gson();
        String jsonParam = gson.toJson(param, BVCU_AudioRecordParam.class);
        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(), "prot.sm.dialog.audiorecord");
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName(), jsonParam);
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), hDialog);

        CoreSDK.PostMessageToNative(message);
        return message.getIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), 0);
    }

    @Override
    public void closeDialogAudioRecord(int hDialog) {
        // an empty parameter set stops the recording
        BVCU_AudioRecordParam param = new BVCU_AudioRecordParam();
        // Goes through the same message path as opening a recording, and its int result is not
        // used.
        openDialogAudioRecord(hDialog, param);
    }


    /**
     * Returns nothing directly. The reply is handled in onMessageFromNative under
     * prot.sm.get.dialog.info and passed to OnDialogInfo.
     */
    @Override
    public void getDialogInfo(int iToken) {
        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(), "prot.sm.get.dialog.info");
        message.addIntParam(JNIMessage.Key.JNIMESSAGE_KEY_I_TOKEN.getName(), iToken);
        CoreSDK.PostMessageToNative(message);
    }

    /**
     * Fills in device details before serialising, so the JSON given to NewAuth already includes
     * them, and the caller's entity keeps those values afterwards. It returns 0 unconditionally;
     * auth results are routed to the auth callback when prot.sm.auth.rsp messages reach
     * onMessageFromNative.
     */
    @Override
    public int auth(Context ctx, BVAuth_Request entity) {
        udpateAndroidEntity(ctx, entity);
        Gson gson = new Gson();
        String sParam = gson.toJson(entity, BVAuth_Request.class);
        CoreSDK.NewAuth(ctx, sParam);
        return 0;
    }

    /**
     * Plain assignment. The auth block in onMessageFromNative checks it for null on each message.
     */
    @Override
    public void setAuthEventCallback(BVAuth_EventCallback cb) {
        mAuthCb = cb;
    }

    /**
     * Each field is filled only when the caller left it empty (or 0 for the numeric ones), so
     * values already set on the request take precedence. A null entity is created first, which
     * changes the request object itself. The telephony and Wi-Fi services are fetched up front,
     * even when every field they feed is already set.
     */
    @SuppressLint("NewApi")
	private void udpateAndroidEntity(Context ctx, BVAuth_Request entity) {
        if (entity.getStEntity() == null) {
            entity.setStEntity(new BVPU_MPUAndroidEntity());
        }
        BVPU_MPUAndroidEntity androidEntity = entity.getStEntity();
        DisplayMetrics dm = ctx.getApplicationContext().getResources().getDisplayMetrics();
        TelephonyManager telephonyMgr = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifi.getConnectionInfo();
        // Numeric fields left at 0 take the platform value, so a caller cannot send an explicit 0
        // for any of them.
        if (androidEntity.iAPILevel == 0) {
            androidEntity.iAPILevel = Build.VERSION.SDK_INT;
        }
        if (androidEntity.iDensityDpi == 0) {
            androidEntity.iDensityDpi = dm.densityDpi;
        }
        if (androidEntity.iHeightPixels == 0) {
            androidEntity.iHeightPixels = dm.heightPixels;
        }
        if (androidEntity.iWidthPixels == 0) {
            androidEntity.iWidthPixels = dm.widthPixels;
        }

        if (TextUtils.isEmpty(androidEntity.szAndroidID)) {
            androidEntity.szAndroidID = Settings.Secure.getString(ctx.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(androidEntity.szBoard)) {
            androidEntity.szBoard = Build.BOARD;
        }
        if (TextUtils.isEmpty(androidEntity.szBrand)) {
            androidEntity.szBrand = Build.BRAND;
        }
        if (TextUtils.isEmpty(androidEntity.szBuildTime)) {
            androidEntity.szBuildTime = String.valueOf(Build.TIME);
        }
        if (Build.MODEL.equals("T6A") || Build.MODEL.equals("T8")) {
            // these models take the device ID from the gsm serial property
            if (TextUtils.isEmpty(androidEntity.szDeviceID)) {
                String serial = Util.getSystemPropertiesString("gsm.serial", "");
                // The serial is cut to its first 16 characters. A 20-character value keeps
                // characters 0 to 15, while a 12-character value is kept whole.
                androidEntity.szDeviceID = serial.length() > 16 ? serial.substring(0, 16) : serial;
            }
        } else {
            if (TextUtils.isEmpty(androidEntity.szDeviceID)) {
                // getDeviceId(int) takes a slot index and exists from API 23, so older levels fall
                // back to the no-argument form. The NewApi lint suppression on this method covers
                // that call.
                if (Build.VERSION.SDK_INT >= 23) {
                    androidEntity.szDeviceID = telephonyMgr.getDeviceId(0);
                } else {
                    androidEntity.szDeviceID = telephonyMgr.getDeviceId();
                }
            }
        }
        // Whichever source was used, an empty or null result becomes "00", so the request does not
        // leave this method with an empty device ID.
        if (TextUtils.isEmpty(androidEntity.szDeviceID)) {
            androidEntity.szDeviceID = "00";
        }

        // A hardware serial on the request replaces the fingerprint even when the entity already
        // has one. Only without that serial does an empty fingerprint fall back to
        // Build.FINGERPRINT.
        if (!TextUtils.isEmpty(entity.getSzHardwareSN())) {
            androidEntity.szFingerPrint = entity.getSzHardwareSN();
        } else if (TextUtils.isEmpty(androidEntity.szFingerPrint)) {
            androidEntity.szFingerPrint = Build.FINGERPRINT;
        }

        if (TextUtils.isEmpty(androidEntity.szHardware)) {
            androidEntity.szHardware = Build.HARDWARE;
        }
        if (TextUtils.isEmpty(androidEntity.szMacAddress)) {
            // The MAC address comes from the current Wi-Fi connection info fetched at the top of
            // the method.
            androidEntity.szMacAddress = wifiInfo.getMacAddress();
        }
        if (TextUtils.isEmpty(androidEntity.szModel)) {
            androidEntity.szModel = Build.MODEL;
        }
        if (TextUtils.isEmpty(androidEntity.szRadio)) {
            androidEntity.szRadio = Build.getRadioVersion();
        }

    }

    /**
     * Called by CoreSDK through the FileTransfer2CallBack registered in init. The payload is a
     * JSON array of transfer infos parsed in one step. Parsing happens before the null check, so
     * the work is done even when no listener is set.
     */
    @Override
    public void transferStatus(JNIMessage message) {
        String payloadStr = message
                .getStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName());
        Gson gson = new Gson();
        BVCU_File_TransferInfos[] infos = gson.fromJson(payloadStr, BVCU_File_TransferInfos[].class);
        if (mEventCallback != null) {
            mEventCallback.OnFileTransferInfo(infos);
        }
    }

    /**
     * The parameters go as the attached object, and 0 is returned whatever the native side does.
     */
    @Override
    public int configApm(BVCU_ApmParam param) {
        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(), "prot.sm.apm.config");
        message.setObj(param);
        CoreSDK.PostMessageToNative(message);
        return 0;
    }

    /**
     * Sends both map strings in one message: config in S_RESULT and the speed limit in S_FUNCTION.
     * Later changes come through the bvcu.alg.elecmap.region and bvcu.alg.elecmap.speed branches
     * of onMessageFromNative, which report one of the two at a time.
     */
    @Override
    public void initElecMap(String config, String speedLimit) {
        JNIMessage message = new JNIMessage();
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_ID.getName(), "bvcu.alg.elecmap.init");
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_RESULT.getName(), config);
        message.addStrParam(JNIMessage.Key.JNIMESSAGE_KEY_S_FUNCTION.getName(), speedLimit);
        CoreSDK.PostMessageToNative(message);
    }
}
