/*
 * Codec identifiers are grouped into ranges by kind: video from 0x0001, audio from 0x00010000,
 * subtitle from 0x00017000 and custom data from 0xFFFF0000. Each code is written as its range
 * start plus an offset.
 */
package com.mivibex.adapter;

public class SAVCodec_ID {
	public static int SAVCODEC_ID_NONE   = 0x0000;

	public static int SAVCODEC_ID_FIRST_VIDEO  = 0x0001;
	public static int SAVCODEC_ID_MJPEG        = 0x0001 + 7;
	public static int SAVCODEC_ID_H264         = 0x0001 + 27;
	public static int SAVCODEC_ID_HEVC         = 0x0001 + 173;
	public static int SAVCODEC_ID_H265         = SAVCODEC_ID_HEVC;
	
	public static int SAVCODEC_ID_FIRST_AUDIO  = 0x00010000;
	public static int SAVCODEC_ID_G726         = 0x00010000 + 4107;
	public static int SAVCODEC_ID_AAC          = 0x00010000 + 20482;
	public static int SAVCODEC_ID_G711A        = 0x00010000 + 7;
	
	public static int SAVCODEC_ID_FIRST_SUBTITLE  = 0x00017000;
	public static int SAVCODEC_ID_TEXT            = 0x00017000 + 2;

	/**
	 * As a Java int, 0xFFFF0000 is negative (-65536), so this range sorts below every other range
	 * in numeric comparisons.
	 */
	public static int SAVCODEC_ID_FIRST_CUSTOMDATA  = 0xFFFF0000;
	public static int SAVCODEC_ID_CUSTOMDATA1       = SAVCODEC_ID_FIRST_CUSTOMDATA;
}
