package com.mivibex.adapter;

//编码参数属性
public class BVCU_PUCFG_EncoderParam {
    public BVCU_DayTimeSlice stTime;     // 视频码流时间策略
    public int[] iVideoCodecAll;  //视频编码参数,列表中单个元素类型为BVCU_MEDIA_FORMAT中VIDEO_XX
    /**
     * Each *Index field selects the active entry of its matching *All list and must stay below
     * that list's length.
     */
    public int iVideoCodecIndex; // 视频编码方式索引
    public int bVideoEnable;        // 是否启用
    public BVCU_ImageSize[] iImageSizeAll; // 编码图像尺寸列表
    public int iImageSizeIndex; // 编码图像尺寸索引
    public int iFramesPerSec;      // 帧率
    public int iKeyFrameInterval;  // 关键帧间隔

    public int iImageQuality;       // 图片质量分级
    public int[] iRateControlAll;           // 码率控制方式列表
    public int iRateControl;    // 码率控制方式索引
    public int iKbpsLimitMax; //码率上限
    public int[] iKbpsLimitMin; //码率下限
    /**
     * The chosen rate must lie within [iKbpsLimitMin, iKbpsLimitMax].
     */
    public int iKbpsLimitCurrent; //当前码流限制--用户选择码率值范围[iKbpsLimitMin,iKbpsLimitMax]
    public int iOverlay; //目前码流叠加信息

    public BVCU_PUCFG_AudioEncoderParam[] iAudioCodecAll; //音频编码参数列表
    public int iAudioCodecIndex;//目前码流用到的音频
    public int bAudioEnable;        // 是否启用

    public int iKbpsCustom; //用户自定义码流码率，手机码流专用
    public int[] iReserved2; // 暂时保留

    public BVCU_PUCFG_EncodeRectParam stEncodeRect; //矩形编码配置

    public static final int BVCU_VIDEO_QUALITY_COUNT = 6; //视频最大质量
};
