package com.mivibex.adapter;

/**
 * 认证请求里的 Android 终端信息（SDKImpl.udpateAndroidEntity 填充未赋值的字段）
 */
public class BVPU_MPUAndroidEntity {
    public int iAPILevel;          // 系统 API 级别
    public int iDensityDpi;        // 屏幕密度
    public int iWidthPixels;       // 屏幕宽度，像素
    public int iHeightPixels;      // 屏幕高度，像素
    public String szAndroidID;
    public String szBoard;
    public String szBrand;
    public String szBuildTime;     // Build.TIME 的十进制字符串
    public String szDeviceID;      // IMEI 或 gsm.serial
    public String szFingerPrint;   // 硬件 SN 或 Build.FINGERPRINT
    public String szHardware;
    public String szMacAddress;
    public String szModel;
    public String szRadio;         // 基带版本
}
