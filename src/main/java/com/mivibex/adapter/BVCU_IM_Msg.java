/*
 * One instant message, where iType decides which optional payload object (GPS, file, call, notify
 * or control) carries meaning, while the IDs, send time and text belong to every type.
 */
package com.mivibex.adapter;

//单条消息
public class BVCU_IM_Msg {
    /**
     * Type codes 0 to 12 are contiguous, and custom messages sit apart at 31.
     */
    public final static int BVCU_IM_TYPE_UNKNOWN = 0;//未知消息
    public final static int BVCU_IM_TYPE_TEXT = 1;//文本消息
    public final static int BVCU_IM_TYPE_FACE = 2;//表情消息
    public final static int BVCU_IM_TYPE_GPS = 3;//GPS消息
    public final static int BVCU_IM_TYPE_FILE = 4;//普通文件消息
    public final static int BVCU_IM_TYPE_PICTURE = 5;//图片文件消息
    public final static int BVCU_IM_TYPE_AUDIO = 6;//音频文件消息
    public final static int BVCU_IM_TYPE_VIDEO = 7;//视频文件消息
    public final static int BVCU_IM_TYPE_CONF_AUDIO = 8;//会议音频
    public final static int BVCU_IM_TYPE_CALL_AUDIO = 9;//语音呼叫
    public final static int BVCU_IM_TYPE_CALL_VIDEO = 10;//视频呼叫
    public final static int BVCU_IM_TYPE_NOTIFY = 11;//系统抖动消息
    public final static int BVCU_IM_TYPE_CTRL = 12;//文件会话内控制消息
    public final static int BVCU_IM_TYPE_CUSTOM = 31;//自定义消息，可自定义XML字段内容等

    public long iMsgID;//消息ID，秘聊为自定义，群聊，由服务器给发【消息ID】，当去服务器查询历史消息或接收在线通知消息时改字段为服务器返回的消息ID
    //此ID只用到IM文件操作接口中（从其他会话拿文件给会话时，内部会查询历史消息里是否有），仅支持秘聊消息，不可自定义，长度不超过20位数字字符
    public int iType;//消息类型
    public BVCU_WallTime stSendTime;//手机发消息时的系统时间
    public String szSourceID;//发送者ID
    public String szTargetID;//接收方ID
    public String szTextMsg;//消息内容

    public BVCU_PUCFG_GPSData stGPSData;//GPS结构体，仅当iType为BVCU_IM_TYPE_GPS有效
    public BVCU_IM_File stFile;//仅当iType为BVCU_IM_TYPE_FILE，BVCU_IM_TYPE_PICTURE，BVCU_IM_TYPE_AUDIO，BVCU_IM_TYPE_VIDEO有效
    public BVCU_IM_AV_CALL stCall;//当iType为BVCU_IM_TYPE_CALL_AUDIO，BVCU_IM_TYPE_CALL_VIDEO，BVCU_IM_TYPE_CONF_AUDIO有效
    public BVCU_IM_Notify stNotify;//顶层系统抖动消息，使用语音、音频消息时填iContent字段，否则无需填此字段
    public BVCU_IM_IMCtrl stCtrl;//会话内部控制消息，例如：蓝牙传输模式下各种控制

    public int iSourceIndex;//发送者输入设备索引，公网平台有效
    public String szJavaSourceName;//JAVA层，发送者设备名称

    /**
     * Builds a short log string of text, type, target and source only, leaving out payload
     * objects, and a null field prints as the word null through string concatenation.
     */
    @Override
    public String toString() {
        return "szTextMsg="+szTextMsg+",iType="+iType+",szTargetID="+szTargetID+",szSourceID="+szSourceID;
    }
}
