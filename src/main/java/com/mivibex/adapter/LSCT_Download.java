/*
 * Download status codes from 0 to 2; only 0 is the normal case.
 */
package com.mivibex.adapter;

public class LSCT_Download {

    public static int DOWNLOAD_E_NORMAL = 0;  //正常
    public static int DOWNLOAD_E_PARSE = 1;  //解析，没有下载
    public static int DOWNLOAD_E_OPENSHAREMEM = 2;    //共享内存分配失败
}
