/*
 * Connection details for one FTP server: an ID, address, port and login credentials.
 */
package com.mivibex.adapter;

/***
 * ftp信息
 *
 */
public class BVPU_FtpInfo {
    public String szFTPID;
    public String szAddr;
    public int iPort;
    public String szUserName;
    public String szPassword;
}
