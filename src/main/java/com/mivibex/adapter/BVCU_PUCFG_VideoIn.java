/*
 * Holds the video capture settings for one input. It groups format choices, motion detection,
 * shelter and occlusion regions, per-time-slice color control, and OSD text, icon and position
 * fields. It holds data only, with no methods.
 */
package com.mivibex.adapter;

/**
 视频采集属性
*/
public class BVCU_PUCFG_VideoIn {
    public BVCU_VideoFormat[] stVideoFormat;		/*视频格式*/
    /**
     * Index into stVideoFormat that picks the active format.
     */
    public int iVideoFormatIndex;			   	 	/*视频格式-索引*/
    public BVCU_PUCFG_MotionDetect  stMD;    		/*移动侦测属性*/
    public  BVCU_PUCFG_VideoShelter stShelter;    		/*隐藏属性*/
    public BVCU_PUCFG_VideoOcclusionDetect stOcclusion;		/*遮挡属性*/
    /**
     * One entry per color-control time slice, each carrying its own stTime.
     */
    public  BVCU_PUCFG_VideoColorCtl[] stVCC; 			/*视频颜色控制*/
	public String  szOSDTitle;           	/*标题内容*/
	public BVCU_ImagePos stOSDTitlePos;      /*标题位置*/
	public int            iOSDTitleFontSize;  	/*标题字体尺寸*/
	public int            iOSDTimeFontSize;  	/*时间字体尺寸*/
	public int            iOSDGPSFontSize; 		/*GPS字体尺寸*/
	public int            iOSDNameFontSize; 	/*名称字体尺寸*/
	public String   szOSDIcon;  			    /*图标路径*/
	public BVCU_ImagePos stOSDIconPos; 			/*图标位置*/
	public int            iOSDIcon; 			/*图标-BVCU_OSDICON*/
	public BVCU_ImagePos stOSDNamePos; 			/*名称位置*/
	public BVCU_ImagePos stOSDGPSPos;  			/*GPS位置*/
	public BVCU_ImagePos stOSDTimePos; 			/*时间位置*/
	public int		      cOSDTime;       		/*OSD时间*/
	public int		      cOSDTimeSplitChar;    /*时间分隔字符*/
	public BVCU_PUCFG_ChannelDevConnectCfg stChannelDevConnectCfg;    /*通道设备连接配置*/    
}
