/*
 * Occlusion detection settings: a support flag and detection rectangles, the same shape as
 * VideoShelter.
 */
package com.mivibex.adapter;

/**
 遮挡属性
*/
public class BVCU_PUCFG_VideoOcclusionDetect {
    public int bSupport; 				/*是否支持*/
    public BVCU_ImageRect[] rcROI;  /*侦测区*/
}
