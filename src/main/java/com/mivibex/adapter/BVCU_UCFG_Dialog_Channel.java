package com.mivibex.adapter;

/**
 * One stream link of a PU dialog, held as an element of BVCU_UCFG_Dialog_PU.pDialog.
 */
public class BVCU_UCFG_Dialog_Channel {
		  //只有共享接收链路才有
      public int iChannelIndex;  //链路所在通道
      public int iStreamIndex;   //链路所在通道的码流
      public int iAVStreamDir;   //此通道码流的方向
      //"0x01BV_AVSTREAM_DIR_TX--输出流" "0x02BV_AVSTREAM_DIR_RX--输入流" "0x03BV_AVSTREAM_DIR_TX_RX--双向流"
}
