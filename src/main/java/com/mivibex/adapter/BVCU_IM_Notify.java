/*
 * Describes the notification triggered when a message arrives, with iContent taking a content kind
 * and iAttribute taking attribute bit flags.
 */
package com.mivibex.adapter;

//系统抖动消息结构体
public class BVCU_IM_Notify
{
    public static final int BVCU_IM_NOTIFY_SHAKE = 0x00000000;//接受到消息触发手机抖动
    public static final int BVCU_IM_NOTIFY_TEXT = 0x00000002;//文本类信息，表示Content字段是文字，预留
    public static final int BVCU_IM_NOTIFY_PICTURE = 0x00000020;//图片URL信息，表示Content字段是图片路径，预留
    public static final int BVCU_IM_NOTIFY_AUDIO = 0x00000040;//音频URL信息，表示Content字段是音频文件路径，预留
    /**
     * 0x80000000 has only the sign bit set, so this int is negative, and storing it in the long
     * iContent sign-extends it to -2147483648.
     */
    public static final int BVCU_IM_NOTIFY_BELL = 0x80000000;//来消息弹出提示信息，预留
    public static final int BVCU_IM_NOTIFY_ATTR_SYSTEM = 0x00000001;//无论何种通知类型，收到消息后发送系统消息
    public static final int BVCU_IM_NOTIFY_ATTR_CONF = 0x00000002;//无论何种通知类型，收到消息后触发会议提示，GUI主动显示，预留
    public static final int BVCU_IM_NOTIFY_ATTR_SHOW = 0x00000004;//无论何种通知类型，收到消息后APP显示，预留
    public static final int BVCU_IM_NOTIFY_ATTR_LOOP = 0x00000008;//无论何种通知类型，收到消息后循环，建议不建议，预留

    //抖动消息属性字段
    public int iAttribute;//当前值可填BVCU_IM_NOTIFY_ATTR_SYSTEM 或0
    //抖动消息内容字段
    public long iContent;//当前值可填BVCU_IM_NOTIFY_SHAKE 或0
}
