package com.mivibex.adapter;

// 采集设备信息
public class BVCU_PUCFG_DeviceInfo {
    public String szID;              // 采集标识
    public String szName;            // 采集设备名称
    public String szManufacturer;    // 制造商
    public String szProductName;     // 产品名称
    public String szHardwareVersion; // 硬件版本
    public String szSoftwareVersion; // 软件版本
    public int iAudioInCount;    // 设备音频选择通路数
    public int iAudioOutCount;   // 设备音频输出通路数
    public int iVideoInCount;    // 设备视频通路数
    public int iAlertInCount;    // 设备报警输入通路数
    public int iAlertOutCount;   // 设备报警输出通路数
    public int bSupportSMS;      // 设备是否支持短信电话0不支持1支持
    public int iSerialPortCount; // 设备串口个数
    public int iAlarmLinkActionCount;	// 可支持的报警联动动作数
    public String szBluetoothAddr; //蓝牙地址
    public int iPUType;          // 前端类型，取值同之前GUI约定
    public int iGPSCount; // GPS支持个数：0不支持1支持
    public int iLongitude;        //经度
    public int iLatitude;         //纬度
    public int[] iLanguage;        //设备语言
    /**
     * Picks the active entry of iLanguage and must stay below its length.
     */
    public int iLanguageIndex;    //设备语言索引
    public int iPTZCount;        //设备当前版本支持的云台个数
    public int iRadioCount;      //设备当前版本支持的抄表个数
    public int iChannelCount;     //设备当前版本支持的通道个数
    /**
     * Preset and cruise counts are per channel, so 4 channels with 16 presets each allow 64
     * presets.
     */
    public int iPresetCount;      //设备当前版本每个通道支持的预置位个数
    public int iCruiseCount;      //设备当前版本每个通道支持的巡航个数
    public int iStorageCount;  //磁盘个数
    public int iWIFICount; // WIFI接口个数

    /**
     * Prints only the ID, name and Bluetooth address as a short log summary.
     */
    public String toString() {
        return "szID =" + this.szID + ",szName = " + this.szName + "szBluetoothAddr = " + this.szBluetoothAddr;
    }
}
