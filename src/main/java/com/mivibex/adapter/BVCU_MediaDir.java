/*
 * Bit flags for the media streams a channel can send or receive, combined by OR into a direction
 * mask.
 */
package com.mivibex.adapter;

//媒体方向，能做某些媒体的传输
public class BVCU_MediaDir {
    public static final int BVCU_MEDIADIR_VIDEOSEND = 0x0001; // 视频发送,未使用
    public static final int BVCU_MEDIADIR_VIDEORECV = 0x0002; // 视频接收
    public static final int BVCU_MEDIADIR_AUDIOSEND = 0x0004;   // 音频发送
    public static final int BVCU_MEDIADIR_AUDIORECV = 0x0008;  // 音频接收
    public static final int BVCU_MEDIADIR_DATASEND = 0x0010;   // 数据发送
    public static final int BVCU_MEDIADIR_DATARECV = 0x0020;   // 数据接收

    public static final int BVCU_MEDIADIR_CALL_AUDIO = 0x0040;// 语音对讲

    /**
     * 12 equals AUDIOSEND 0x4 | AUDIORECV 0x8, so both audio directions are set.
     */
    public final static int BVCU_MEDIADIR_TALKONLY = 12; // 只对讲(发送和接收音频数据)
}
