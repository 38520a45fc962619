package com.mivibex.adapter;

/**
 * 事件类型
 */
public class BVCU_EVENT_TYPE {
	/**无效值 */
	public static final int BVCU_EVENT_TYPE_NONE = 0x00000000; 
	/** 磁盘故障 */
	public static final int BVCU_EVENT_TYPE_DISKERROR = 0x00000001;
	/**磁盘已满 */
	public static final int BVCU_EVENT_TYPE_OUTOFDISKSPACE = 0x00000002;
	/**视频丢失 */
	public static final int BVCU_EVENT_TYPE_VIDEOLOST = 0x00001000;
	/**视频移动 */
	public static final int BVCU_EVENT_TYPE_VIDEOMD = 0x00001001;
	/**视频遮挡 */
	public static final int BVCU_EVENT_TYPE_VIDEOOCCLUSION = 0x00001002;
	/** 外部报警输入*/
	public static final int BVCU_EVENT_TYPE_ALERTIN = 0x00001003;
	/**周期性事件 */
	public static final int BVCU_EVENT_TYPE_PERIOD = 0x00001004;
	/**PU上线*/
	public static final int BVCU_EVENT_TYPE_PUONLINE = 0x00001005;
	/**PU 终端离线*/
	public static final int BVCU_EVENT_TYPE_PUOFFLINE = 0x00001006;
	/** 设备温度过低事件*/
	public static final int BVCU_EVENT_TYPE_LOWTEMPERATURE = 0x00001007;
	/**设备温度过高事件 */
	public static final int BVCU_EVENT_TYPE_HIGHTEMPERATURE = 0x00001008;
	/**社保车速过慢事件 */
	public static final int BVCU_EVENT_TYPE_SLOWSPEED = 0x00001009;
	/** 超速区域事件*/
	public static final int BVCU_EVENT_TYPE_OVERSPEED = 0x0000100A;
	/** 进入区域*/
	public static final int BVCU_EVENT_TYPE_INTOREGION = 0x0000100B;
	/** 驶出区域*/
	public static final int BVCU_EVENT_TYPE_OUTREGION = 0x0000100C;  
	/** 电压过低*/
	public static final int BVCU_EVENT_TYPE_LOWVOLTAGE = 0x0000100D;
	/** 电压过高 */
	public static final int VCU_EVENT_TYPE_HIGHVOLTAGE= 0x0000100E;
	 /**CMS在线*/
	public static final int  BVCU_EVENT_TYPE_CMSONLINE = 0x00004000;
    /**CMS离线 */
    public static final int BVCU_EVENT_TYPE_CMSOFFLINE = 0x00004001; 
    /**Nru 在线*/
    public static final int   BVCU_EVENT_TYPE_NRUONLINE = 0x00002000;
    /** Nru 离线*/
    public static final int  BVCU_EVENT_TYPE_NRUOFFLINE = 0x00002001;
    /** VTDU 在线*/
    public static final int  BVCU_EVENT_TYPE_VTDUONLINE = 0x00003000;
    /** VTDU 离线*/
    public static final int  BVCU_EVENT_TYPE_VTDUOFFLINE = 0x00003001;
    /**解码器在线*/
    public static final int  BVCU_EVENT_TYPE_DECONLINE = 0x00006000;
    /** 解码器离线*/
    public static final int  BVCU_EVENT_TYPE_DECOFFLINE = 0x00006001; 
    /**用户登录事件 */
    public static final int  BVCU_EVENT_TYPE_USERLOGIN = 0x00005000;
    /** 用户退出事件*/
    public static final int  BVCU_EVENT_TYPE_USERLOGOUT = 0x00005001;  
	/**  自定义型事件*/
	public static final int BVCU_EVENT_TYPE_CUSTOM = 0x10000000;
}
