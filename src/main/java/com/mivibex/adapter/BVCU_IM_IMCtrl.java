package com.mivibex.adapter;

//会话内控制消息
public class BVCU_IM_IMCtrl
{
    public static final int BVCU_IM_CTRL_REPLY = 1;//回复 包括音视频呼叫回复，蓝牙文件请求回复等
    public static final int BVCU_IM_CTRL_RETRACT = 2;//撤回消息

    public long iMsgID;//配合控制消息使用，长度不超过20，只可向服务器申请，不允许自定义
    /**
     * On receipt this is BVCU_IM_CTRL_REPLY or BVCU_IM_CTRL_RETRACT. Senders pass 0.
     */
    public int iOperate;//控制类型，接收类型，发送接口填0即可
    public int iReserved;//保留字段
}
