package com.mivibex.adapter;

/***
 * 服务器参数
 *
 */
public class BVPU_ServerParam {
    public String szServerAddr;
    public String szDeviceName; //  设备名称 + 通道名称 max: 64 chars , 设备名称 hostname 限制 15 个字符， 超过自动截取
    public String szChannelName; //  通道名称 max: 128 chars
    public int iServerPort;
    public int iDeviceID;
    public int iPlatform;
    public int iMediaDir; //  发送音视频时的端口 0单端口， 1双端口;
    /**
     * Held as an int, not a boolean.
     */
    public int bGPSEnable;
    public int iVersionCode;
    public String szVersionName;
    public int iBootDuration; //  开机时长限制 (单位秒)，  默认值 300， 100-5000
    public String szDeviceType; //  设备类型信息,目前未用
    public String szManufacturer; //  设备厂商信息,目前未用
    /**
     * This flag is inverted: 0 opens the channel to SRU and 1 does not.
     */
    public int iOnlineThrough; //  是否向 SRU 打开通道   1 否 0 是
    public int iSerialPortCount; //  串口个数
    public BVPU_VideoControl_Encode stVideoEncode; // 编码参数

    /**
     * Only the listed fields appear. iPlatform, iBootDuration, iOnlineThrough, stVideoEncode and
     * the position fields are left out.
     */
    @Override
    public String toString() {
        return "szServerAddr=" + szServerAddr + ",szDeviceName=" + szDeviceName + ",szChannelName=" + szChannelName
                + ",iServerPort=" + iServerPort + ",iDeviceID=" + iDeviceID + ",iMediaDir=" + iMediaDir
                + ",bGPSEnable=" + bGPSEnable + ",iVersionCode=" + iVersionCode + ",szVersionName=" + szVersionName
                + ",szDeviceType=" + szDeviceType + ",szManufacturer=" + szManufacturer;

    }

    public int iStreamPathWay; //  码流产生方式(目前在android中使用) 0编码 1直通 2双码流
    /**
     * Longitude and latitude are ints and start at 0.
     */
    public int iLongitude = 0;
    public int iLatitude = 0;
}
