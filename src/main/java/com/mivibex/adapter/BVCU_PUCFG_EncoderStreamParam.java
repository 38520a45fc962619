package com.mivibex.adapter;

//码流编码参数
// 用于采集设备的码流编码属性参数
public class BVCU_PUCFG_EncoderStreamParam {
    public int iStreamType;	           // 码流类型 参照BVCU_STREAMTYPE_XX
    /**
     * Iterate only up to iCount, and never past pstParams.length.
     */
    public int iCount;			     //参数集个数
    public BVCU_PUCFG_EncoderParam pstParams[];//生效个数有上面iCount定
    public int bEnableTransfer;     //是否启用转码（当前码流的视频\音频能力集必须一致）
    public int iReserved[];
};
