package com.mivibex.adapter;

/**
 执法仪信息
*/
public class BVCU_PUCFG_ZFYInfo {
    public String	szDevModel; 		/*设备型号 */    
    public String	szSerial;  	    /*序列号 */    
    public String	szUserName;   /*佩戴人姓名 */    
    public String	szUserDescribe; /*用户描述 */   
    public String	szUserNo;       /*警号 */      
    public String	szUnitName;		/*所属单位名 */ 
    public String	szUnitNo;		/*所属单位号 */ 
    public String	szIMEI_MEID;  /*IMEI_MEID */ 
    /**
     * Default and current conference numbers are held separately and can differ.
     */
    public String szDefaultConference;  /* 默认会议号码 */
    public String szCurrentConference;  /* 当前会议号码 */
}
