/*
 * Protocol message method codes, where the basic methods are small values and register and notify
 * sit just above the reserved base 0x80000, at 0x80001 and 0x80002.
 */
package com.mivibex.adapter;

// 平台协议消息方法
public class BVCU_Method {
    public static final int BVCU_METHOD_UNKNOWN = 0x00000000;
    public static final int BVCU_METHOD_QUERY = 0x00000001;
    public static final int BVCU_METHOD_CONTROL = 0x00000002;
    public static final int BVCU_METHOD_SUBSCRIBE = 0x00000003;
    public static final int BVCU_METHOD_RESERVED = 0x00080000;
    public static final int BVCU_METHOD_REGISTER = BVCU_METHOD_RESERVED + 1;
    public static final int BVCU_METHOD_NOTIFY = BVCU_METHOD_RESERVED + 2;
}
