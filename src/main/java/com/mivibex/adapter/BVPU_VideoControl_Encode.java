/*
 * Video encoder parameters: frame size, bitrate, frame rate, colour format, YUV conversion mode
 * and encoder type.
 */
package com.mivibex.adapter;

public class BVPU_VideoControl_Encode {
    public  int iWidth;
    public  int iHeight;
    public  int iBitrate;
    public  int iFramerate; //如果不用设置码率，设置一个默认值，例如 25
    public  int iColorFormat;
    public int iYUVConvert;  // 填0 iColorFormat 决定转换的YUV的格式


    public static final int ENCODER_TYPE_H264 = 0;
    public static final int ENCODER_TYPE_H265 = 1;

    public int iEncoderType; //视频编码类型   0: h264 编码    1: h265 编码


    /**
     * Builds a comma-separated key=value string such as iWidth=1280,iHeight=720,... covering the
     * six fields from iWidth to iYUVConvert; iEncoderType is not part of it.
     */
    @Override
    public String toString() {
        return "iWidth=" + iWidth + ",iHeight=" + iHeight + ",iBitrate=" + iBitrate
                + ",iFramerate=" + iFramerate + ",iColorFormat=" + iColorFormat + ",iYUVConvert=" +iYUVConvert;

    }

}
