package com.mivibex.adapter;

/**
 信道信息
*/
public class BVCU_PUOneChannelInfo {
    /**
     * Channel number on the device described by BVCU_PUChannelInfo.
     */
    public int iChannelIndex;  					//通道索引
    public String szName;	                //通道名称
    public int iPTZIndex;						    //云台索引
    public int iMediaDir;						    //通道媒体方向
}
