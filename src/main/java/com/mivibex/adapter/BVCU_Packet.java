package com.mivibex.adapter;

/**
 * The Class BVCU_Packet.
 * <p/>
 */
public class BVCU_Packet {


    /**
     * 物理帧序号 合并过程使用.
     */
    public short iSeq;

    /**
     * 数据类型.
     */
    public short iDataType;

    /**
     * 关键帧.
     */
    public short bKeyFrame;

    /**
     * 丢帧标志.
     */
    public short bLostFrame;

    /**
     * 时间戳 毫秒.
     */
    public long iPTS;

    /**
     * 数据
     */
    public Object pData;

    /**
     * 数据长度
     */
    public int iDataSize;
}
