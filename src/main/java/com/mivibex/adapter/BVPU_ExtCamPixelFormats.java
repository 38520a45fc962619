/*
 * Pairs one pixel format code with its description and its supported image sizes.
 */
package com.mivibex.adapter;

/**
 * 外接摄像头支持的一种像素格式及其分辨率
 */
public class BVPU_ExtCamPixelFormats {
    public int iPixelFormat;          // 像素格式，如 BVPU_ExtCam_CaptureParam.V4L2_PIX_FMT_YUYV
    public String szDescription;      // 格式说明
    public BVCU_ImageSize[] stSizes;  // 该格式支持的分辨率
}
