/*
 * Integer protocol sub-type codes: 0 means unknown, and the device-related sub-types are numbered
 * from 0x100 upward, with one code for each operation or setting.
 */
package com.mivibex.adapter;

/**
 * 协议子类型定义
 */
public class LSCT_SubMethod {
	//unknown
	public final static int LSCT_SUBMETHOD_UNKNOWN			= 0x00;
	//设备通用信息
	public final static int LSCT_SUBMETHOD_DEVICE_LIST		= 0x100;
	/**
	 * Values go up by one from 0x100 in the order they are declared, except in the alarm-link
	 * block below.
	 */
	public final static int LSCT_SUBMETHOD_DEVICE_INFO		= 0x101;
	public final static int LSCT_SUBMETHOD_REBOOT			= 0x102;
	public final static int LSCT_SUBMETHOD_PU_REGISTER_SERVERS	= 0x103;
	public final static int LSCT_SUBMETHOD_ONLINE_CONTROL	= 0x104;
	public final static int LSCT_SUBMETHOD_ONOFFLINE_TIME	= 0x105;
	public final static int LSCT_SUBMETHOD_ENCODER_CHANNEL	= 0x106;
	public final static int LSCT_SUBMETHOD_ETHERNET			= 0x107;
	public final static int LSCT_SUBMETHOD_RADIONET			= 0x108;
	public final static int LSCT_SUBMETHOD_WIFINET			= 0x109;
	public final static int LSCT_SUBMETHOD_WIFINET_SSID		= 0x10A;
	public final static int LSCT_SUBMETHOD_STORAGE_SCHEDULE		= 0x10B;
	public final static int LSCT_SUBMETHOD_MANUAL_RECORD_TIME	= 0x10C;
	public final static int LSCT_SUBMETHOD_MANUAL_OPTION_RECORD	= 0x10D;
	public final static int LSCT_SUBMETHOD_AUDIO_LINE_MIC		= 0x10E;
	public final static int LSCT_SUBMETHOD_AUDIO_VOLUME			= 0x10F;
	public final static int LSCT_SUBMETHOD_SERVER			= 0x110;
	public final static int LSCT_SUBMETHOD_SYSTEM_TIME		= 0x111;
	public final static int LSCT_SUBMETHOD_GPSPARAM			= 0x112;
	public final static int LSCT_SUBMETHOD_POWER			= 0x113;
	/**
	 * The five alarm-link action codes together take the block 0x114 to 0x118.
	 */
	public final static int LSCT_SUBMETHOD_ALARMLINKACTION_LIST		= 0x114;
	public final static int LSCT_SUBMETHOD_ALARMLINKACTION_ADD		= 0x116;
	public final static int LSCT_SUBMETHOD_ALARMLINKACTION_MOD		= 0x117;
	public final static int LSCT_SUBMETHOD_ALARMLINKACTION_DEL		= 0x118;
	/**
	 * This is declared after the 0x116–0x118 entries but has the value 0x115, which fills the gap
	 * after 0x114. As a result, each code from 0x100 through 0x128 is used exactly once.
	 */
	public final static int LSCT_SUBMETHOD_ALARMLINKACTION			= 0x115;
	
	public final static int LSCT_SUBMETHOD_CARINFO			= 0x119;
	public final static int LSCT_SUBMETHOD_PLATFORM			= 0x11A;
	public final static int LSCT_SUBMETHOD_ONVIF_LIST		= 0x11B;
	public final static int LSCT_SUBMETHOD_ONVIF_CHANNELINFO	= 0x11C;
	public final static int LSCT_SUBMETHOD_UPDATE			= 0x11D;
	public final static int LSCT_SUBMETHOD_RESET			= 0x11E;
	public final static int LSCT_SUBMETHOD_CHANNELINFO		= 0x11F;
	public final static int LSCT_SUBMETHOD_VIDEOIN			= 0x120;
	public final static int LSCT_SUBMETHOD_AUDIOIN			= 0x121;
	public final static int LSCT_SUBMETHOD_PROTO_OUT		= 0x122;
	public final static int LSCT_SUBMETHOD_BLUETOOTH_CONNECT_PIN		= 0x123;
	public final static int LSCT_SUBMETHOD_SEARCH_RECORD_FILTER			= 0x124;
	public final static int LSCT_SUBMETHOD_DOWNLOAD_FILE				= 0x125;
	public final static int LSCT_SUBMETHOD_RTMP_LIVE_START				= 0x126;
	public final static int LSCT_SUBMETHOD_RTMP_LIVE_STOP				= 0x127;
	public final static int LSCT_SUBMETHOD_DOWNLOAD_REQUEST				= 0x128;
}
