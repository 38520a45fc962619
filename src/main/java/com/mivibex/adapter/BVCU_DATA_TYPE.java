/*
 * Short codes 0 to 4 that tag a data payload as unknown, audio, video, GPS or TSP.
 */
package com.mivibex.adapter;

/**
 * 数据类型
 */
public class BVCU_DATA_TYPE {
	public static final short BVCU_DATA_TYPE_UNKNOWN = 0x0000;
	public static final short BVCU_DATA_TYPE_AUDIO = 0x0001;
	public static final short BVCU_DATA_TYPE_VIDEO = 0x0002;
	public static final short BVCU_DATA_TYPE_GPS = 0x0003;
	public static final short BVCU_DATA_TYPE_TSP = 0x0004;
}
