package com.mivibex.adapter;

/**
 升级属性
*/
public class BVCU_PUCFG_Upgrade {
    /**
     * Identifies the FTP server, like szFTPID in BVCU_PUCFG_Snapshot.
     */
    public String szFTPID;   		/*FTP标识*/
    public int bPromptly;     		/*是否即时推动更新*/
    public String szFileName; 		/*文件- 名称*/
    public String szFilePath; 		/*文件-路径*/
}
