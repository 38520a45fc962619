/*
 * Holds the exposure and gain ranges and current values for an external camera, together with the
 * names of control methods stored as strings. Each AE mode constant is a distinct bit (1, 2, 4,
 * 8), so a mode can be tested with a mask: for iAEMode 4, iAEMode & AE_MODE_SHUTTER gives 4 and
 * iAEMode & AE_MODE_AUTO gives 0. Each string constant equals its own field name. They cover
 * setters for AE mode, absolute exposure, gain, backlight compensation and contrast, and getters
 * for contrast, gain and backlight compensation.
 */
package com.mivibex.adapter;

public class BVPU_ExtCamControlParam {
	public static final int AE_MODE_MANUAL = 1;
	public static final int AE_MODE_AUTO = 2;

	public static final int AE_MODE_SHUTTER = 4;
	public static final int AE_MODE_APERTUER = 8;
	
	public int iAEMode;		//1 manual, 2 auto, 4 shutter, 8 aperture
	public int iMinExposureTime;
	public int iMaxExposureTime;
	public int iCurExposureTime;
	public int iMinGain;
	public int iMaxGain;
	public int iCurGain;
	public int iCurBlc;		//back light compensation, no range but current value only
	
	//control method
	public static final String uvc_set_ae_mode = "uvc_set_ae_mode";
	public static final String uvc_set_exposure_abs = "uvc_set_exposure_abs";
	public static final String uvc_set_gain = "uvc_set_gain";
	public static final String uvc_set_backlight_compensation = "uvc_set_backlight_compensation";
	
	public static final String uvc_get_contrast = "uvc_get_contrast";
	public static final String uvc_set_contrast = "uvc_set_contrast";
	public static final String uvc_get_gain = "uvc_get_gain";
	public static final String uvc_get_backlight_compensation = "uvc_get_backlight_compensation";
	
}
