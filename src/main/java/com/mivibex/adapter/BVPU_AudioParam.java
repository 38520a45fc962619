/*
 * Audio settings: encoder type (0 or 1 per the constants), bitrate in kbps, sample precision and
 * rate, channel count, echo-cancellation switch and tuning values, and a native-player flag.
 */
package com.mivibex.adapter;

public class BVPU_AudioParam {
	public static final int ENCODER_TYPE_G726 = 0;//different with constant of device!!
	public static final int ENCODER_TYPE_AAC = 1;
	public int iEncoder; //编码器   
	public int iBitrate; //kbps
	public int iSamplePrecision; // 8    
	public int iSampleRate; //    
	public int iChannelNum;  
	public boolean bAECEnable;
	public int iAECDelay;
	public int iAECSuppressionLevel;
	public int iAECRoutingMode;
    public boolean bNativePlayerEnable;
}
