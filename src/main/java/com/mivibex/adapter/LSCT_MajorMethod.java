/*
 * Method codes as bit flags; the reserved bit 0x00080000 can be OR-ed onto query 0x1, giving
 * 0x00080001.
 */
package com.mivibex.adapter;

public class LSCT_MajorMethod {
    public static int LSCT_METHOD_UNKNOW = 0;
    public static int LSCT_METHOD_QUERY = 0x1;                // 查询命令,不能用于修改参数的操作
    public static int LSCT_METHOD_CONTROL = 0x2;               // 设置命令
    public static int LSCT_METHOD_RESERVED = 0x00080000;          // 预留字段（使用此bit位来标记数据包为应答包）
}
