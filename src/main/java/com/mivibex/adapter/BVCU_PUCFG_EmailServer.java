/*
 * SMTP settings a device uses to send mail, with the sender address and login credentials held as
 * strings.
 */
package com.mivibex.adapter;

// 发邮件服务器设置
public class BVCU_PUCFG_EmailServer {
    public String szServerAddr;        // 邮件发送服务器邮件地址
    public int iServerPort;            // 邮件发送服务器端口，SMTP默认25
    public int bSSLEnable;             // 是否启用SSL安全连接
    public String szSenderAddr;        // 发件人邮件地址
    public String szUserName;          // 发件人邮件用户名
    public String szPassword;          // 发件人邮件密码


}
