/*
 * Masked-region settings: a support flag and an array of image rectangles.
 */
package com.mivibex.adapter;

/**
 屏蔽区域属性
*/
public class BVCU_PUCFG_VideoShelter {
    public  int bSupport;				/*是否支持*/
    public  BVCU_ImageRect[] rcROI; 	/*隐藏区*/
}
