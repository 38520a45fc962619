/*
 * Capture settings for an external camera. The pixel format codes are built by Util.fourcc from
 * four characters each, named after the V4L2 formats YUYV, MJPEG and H264.
 */
package com.mivibex.adapter;

import com.mivibex.coresdk.Util;

public class BVPU_ExtCam_CaptureParam {
	
	public static final int V4L2_PIX_FMT_YUYV = Util.fourcc('Y', 'U', 'Y', 'V');
	public static final int V4L2_PIX_FMT_MJPEG = Util.fourcc('M', 'J', 'P', 'G'); 
	public static final int V4L2_PIX_FMT_H264 = Util.fourcc('H', '2', '6', '4');
	
	public int iDeviceIndex;
	public int iWidth;
	public int iHeight;
	public int iFrameRate;
	public int iPixelFormat;
	
}
