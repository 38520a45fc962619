package com.mivibex.adapter;

public class BVCU_VideoCodec {
	 //视频编码器码流格式： 1,2,-1(非法值)
     public int iWidth;
     public int iHeight;
     /**
      * Its length is carried separately in iExtraDataSize.
      */
     public String pExtraData; //代表sps data
     public int iExtraDataSize;
 	 public int codec; //h264--5 , mpeg-3
}
