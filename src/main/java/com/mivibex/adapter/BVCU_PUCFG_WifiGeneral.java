package com.mivibex.adapter;

/**
 * Wifi通用参数
 */
public class BVCU_PUCFG_WifiGeneral {
    public String szSSID;  //wifi ssid string
    public int bDHCP;     ///Enable DHCP
    public String szIP; //static IP string
    public String szNetMask;//static NetMask string
    /**
     * This is an array, so several DNS servers can be listed.
     */
    public String[] szDNS;
    public String szGateway; //static Gateway string
    public int bPPPoE; //PPPoE
    public int iSecurityType;//BVCU_WifiSecurityType
    public int bAutoDNS;
    public int iCryptType;//BVCU_WifiCryptType
    /**
     * Key used with WPA security. WEP keys are kept in szWEPKey.
     */
    public String szWPAKey; //WPA PassWord
    public String[] szWEPKey;//WEPKey
}
