package com.mivibex.adapter;

//文件消息结构体
public class BVCU_IM_File
{
    public String szID;//收到的消息发送此消息给用户，填写此字段，会话内唯一
    public int iFileSize;//文件大小
    public int iDuration;//通过语音转文本成功，此字段标识保存音频的本地文件的时长，单位：毫秒
    /**
     * Holds an absolute local path only after a download has succeeded.
     */
    public String szFilePath;//下载成功的文件保存的绝对路径
}
