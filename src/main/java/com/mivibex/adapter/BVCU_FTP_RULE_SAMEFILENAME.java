/*
 * Choices for what an FTP transfer does when the target file name already exists.
 */
package com.mivibex.adapter;

public class BVCU_FTP_RULE_SAMEFILENAME {
    public static int BVCU_FTP_RULE_SAMEFILENAME_OVERWRITE = 0;    // 直接覆盖
    public static int BVCU_FTP_RULE_SAMEFILENAME_SKIP = 1;    // 跳过
    public static int BVCU_FTP_RULE_SAMEFILENAME_RESUME = 2;    // 断点续传
}
