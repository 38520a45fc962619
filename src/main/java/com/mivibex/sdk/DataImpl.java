/*
 * Stateless IData implementation that passes each video, audio, GPS or TSP sample unchanged to the
 * matching static CoreSDK method and returns that method's int result as is. BVCU creates one
 * instance and exposes it through getData.
 */
package com.mivibex.sdk;

import com.mivibex.adapter.BVCU_PUCFG_GPSData;
import com.mivibex.coresdk.CoreSDK;

class DataImpl implements IData {

    @Override
    public int inputVideoData(byte[] bytes, int dwSize, long dwTimestamp, int iWidth, int iHeight) {
        // The byte count and frame size are passed separately from the array, and nothing here
        // compares dwSize with bytes.length.
        return CoreSDK.InputVideoData(bytes, dwSize, dwTimestamp, iWidth, iHeight);
    }

    @Override
    public int inputAudioData(byte[] data, int dwSize, long dwTimestamp) {
        return CoreSDK.InputAudioData(data, dwSize, dwTimestamp);
    }

    @Override
    public int inputGPSData(BVCU_PUCFG_GPSData stGpsData) {
        return CoreSDK.InputGPSData(stGpsData);
    }

    @Override
    public int inputTSPData(byte[] pBuff, int dwLen) {
        return CoreSDK.InputTSPData(pBuff, dwLen);
    }

}
