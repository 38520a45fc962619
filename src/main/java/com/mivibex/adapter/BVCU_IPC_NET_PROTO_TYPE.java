/*
 * Network protocol codes for IP cameras, matching iNetProtocol in BVCU_PUCFG_IPChannelInfo.
 */
package com.mivibex.adapter;

public class BVCU_IPC_NET_PROTO_TYPE {
    public int BVCU_IPC_NET_PROTO_TYPE_UNKNOWN = 0;// 未知，无效
    public int BVCU_IPC_NET_PROTO_TYPE_ONVIF = 1; // ONVIF协议
    public int BVCU_IPC_NET_PROTO_TYPE_HIK = 2;   // 海康威视协议
}
