package com.mivibex.adapter;

public class BVCU_AudioCodec {
	public int codec;//编码参数
    public int eSampleFormat;//采样格式
    public int iBitrate; //音频比特率
    public int iSampleRate; //音频采样率
    public int iChannelCount; //通道数目，1－单通道，2－双通道
    /**
     * This describes pExtraData, so update both fields together.
     */
    public int iExtraDataSize; //附加数据大小
    public String pExtraData; //附加数据，如WAVEFORMAT结构对象
}
