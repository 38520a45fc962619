package com.mivibex.adapter;

//编码器属性（音频）
public class BVCU_PUCFG_AudioEncoderParam {
    public int iCodecID;              // 编码类型 AACLC/AACLD/AACHEv2
    /**
     * Each *Index picks the active entry of its list, e.g. iSamplesPerSec {8000, 16000} with index
     * 1 means 16000. Keep indices below the list length.
     */
    public int[] iBitRate;             // 码率（参照值列表）
    public int iBitRateIndex;         // 生效码率索引
    public int[] iBitsPerSample;       // 采样位数列表
    public int iBitsPerSampleIndex;   // 生效采样位数索引
    public int[] iChannelCount;        // 声道列表
    public int iChannelCountIndex;    // 生效声道列表索引
    public int[] iSamplesPerSec;       // 采样频率列表
    public int iSamplesPerSecIndex;   // 生效采样频率索引
};
