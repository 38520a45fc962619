/*
 * Input interface for video, audio, GPS and TSP data, each call returning an int; DataImpl
 * implements it.
 */
package com.mivibex.sdk;

import com.mivibex.adapter.BVCU_PUCFG_GPSData;

public interface IData {
    int inputVideoData(byte[] bytes, int dwSize, long dwTimestamp, int iWidth, int iHeight);
    int inputAudioData(byte[] data, int dwSize, long dwTimestamp);
    int inputGPSData(BVCU_PUCFG_GPSData stGpsData);
    int inputTSPData(byte[] pBuff, int dwLen);
}
