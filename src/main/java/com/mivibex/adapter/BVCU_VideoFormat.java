/*
 * Video format record: index, format code, max frame rates and image sizes. Format codes 0 to 3
 * are instance fields, readable only through an object.
 */
package com.mivibex.adapter;

public class BVCU_VideoFormat {
	 public final int BVCU_VIDEOFORMAT_UNKNOWN = 0;
	 public final int BVCU_VIDEOFORMAT_PAL  = 1;
	 public final int BVCU_VIDEOFORMAT_NTSC = 2;
	 public final int BVCU_VIDEOFORMAT_CUSTOM = 3;
	 
	 public int iIndex;
	 public int iVideoFormat;
	 public int[] iFPSMax;
	 public BVCU_ImageSize[] stImageSize;
}
