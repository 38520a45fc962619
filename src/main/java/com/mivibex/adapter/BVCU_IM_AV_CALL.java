package com.mivibex.adapter;

//音视频语音呼叫结构体
public class BVCU_IM_AV_CALL
{

    /**
     * iDuration is in milliseconds, so a 3 s voice message is 3000.
     */
    public int iState;//状态 参见（BVCU_IM_AV_CALL_STATE）
    public int iDuration;//当前消息是语音时表示语音时长，单位:毫秒
    public String szCallID;//音视频会话ID
    public String szApplyerUserID;//会话申请人
}
