/*
 * Video colour settings: scale values for brightness, contrast, saturation and hue, plus
 * c-prefixed values for the same four.
 */
package com.mivibex.adapter;

/***
 * 视频参数配置
 *
 */
public class BVPU_VIDEO_COLOR {
    public int iScaleBrightness; // 0-255
    public int iScaleContrast;
    public int iScaleSaturation;
    public int iScaleHue;
    public int cBrightness;
    public int cContrast;
    public int cSaturation;
    public int cHue;
}
