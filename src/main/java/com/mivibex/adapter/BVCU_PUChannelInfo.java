package com.mivibex.adapter;

import java.util.List;

/**
 信道信息
*/
public class BVCU_PUChannelInfo {
        public int iOnlineStatus;   				// 在线状态 BVCU_OnlineStatus
        public String szPUID;     					// 前端设备ID
        public String szPUName;   					// 前端设备名称
        public int iLatitude;	   					// 纬度
        public int iLongitude; 						// 经度
        public int iChannelCount; 					// 通道数量
        public int iGPSCount;      				    // GPS数量
        /**
         * List of per-channel records. iChannelCount is stored separately and is not taken from
         * the list size.
         */
        public List<BVCU_PUOneChannelInfo> pChannel;	// 前端设备通道基本信息
}
