package com.mivibex.adapter;

/**
 时间源
*/
public class BVCU_PUCFG_TimeSource {
    public int iGPS; 			/*GPS时间同步*/
    public int iNTP;          /*NTP时间同步*/
    public int iTimeZone;     /*时区*/
    public int bDST;          /*是否启用夏令时*/
    /**
     * Server list used when NTP sync is turned on through iNTP.
     */
    public BVCU_PUCFG_NTPServer stNTPServer; /*NTP服务器*/

}
