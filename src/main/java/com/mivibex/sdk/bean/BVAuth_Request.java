/*
 * Mutable request that carries device identity, certificate and developer key data into
 * IAuth.auth. Each of its twelve private fields has a plain getter and setter that store or return
 * the reference as given, without validation or copying; a field that was never set reads back as
 * null. Which fields a given auth call needs is decided by the implementation, not by this class.
 */
package com.mivibex.sdk.bean;

import com.mivibex.adapter.BVPU_MPUAndroidEntity;

public class BVAuth_Request {
    /** 设备类型 */
    private String szAppType;
    /** 设备唯一标识符 */
    private String szAppDeviceID;
    /** 设备实体信息 */
    private BVPU_MPUAndroidEntity stEntity;
    /** 硬件设备的SN */
    private String szHardwareSN;
    /** 证书序列号 */
    private String szSerialNumber;
    /** 私有数据 */
    private String szInnerInfo;
    /** 产品在授权平台注册的ID */
    private String szProductKey;
    /** 产品开发者在授权平台注册的ID */
    private String szDeveloperAppID;
    /** 产品开发者RSA公钥的模数N */
    private String szDeveloperRsaN;
    /** 产品开发者RSA公钥的指数E */
    private String szDeveloperRsaE;
    /** 注册KEY时生成的ID */
    private String szKeyID;
    /** 用户标签 */
    private String UserLabel;

    public BVPU_MPUAndroidEntity getStEntity() {
        return stEntity;
    }

    /**
     * stEntity is the only field that is not a String. The setter keeps the caller's
     * BVPU_MPUAndroidEntity object itself, so later changes to that object show through this
     * request.
     */
    public void setStEntity(BVPU_MPUAndroidEntity stEntity) {
        this.stEntity = stEntity;
    }

    public String getSzHardwareSN() {
        return szHardwareSN;
    }

    public void setSzHardwareSN(String szHardwareSN) {
        this.szHardwareSN = szHardwareSN;
    }

    public String getUserLabel() {
        return UserLabel;
    }

    /**
     * The field is named UserLabel with a capital U, so the lowercase parameter userLabel does not
     * hide it and the assignment needs no this.
     */
    public void setUserLabel(String userLabel) {
        UserLabel = userLabel;
    }

    public String getSzSerialNumber() {
        return szSerialNumber;
    }

    public void setSzSerialNumber(String szSerialNumber) {
        this.szSerialNumber = szSerialNumber;
    }

    public String getSzInnerInfo() {
        return szInnerInfo;
    }

    public void setSzInnerInfo(String szInnerInfo) {
        this.szInnerInfo = szInnerInfo;
    }

    public String getSzAppDeviceID() {
        return szAppDeviceID;
    }

    public void setSzAppDeviceID(String szAppDeviceID) {
        this.szAppDeviceID = szAppDeviceID;
    }

    public String getSzAppType() {
        return szAppType;
    }

    public void setSzAppType(String szAppType) {
        this.szAppType = szAppType;
    }

    public String getSzProductKey() {
        return szProductKey;
    }

    public void setSzProductKey(String szProductKey) {
        this.szProductKey = szProductKey;
    }

    public String getSzDeveloperAppID() {
        return szDeveloperAppID;
    }

    public void setSzDeveloperAppID(String szDeveloperAppID) {
        this.szDeveloperAppID = szDeveloperAppID;
    }

    public String getSzDeveloperRsaN() {
        return szDeveloperRsaN;
    }

    /**
     * The developer RSA public key is held as two separate strings, the modulus here and the
     * exponent in szDeveloperRsaE; this class does not check that both are set together.
     */
    public void setSzDeveloperRsaN(String szDeveloperRsaN) {
        this.szDeveloperRsaN = szDeveloperRsaN;
    }

    public String getSzDeveloperRsaE() {
        return szDeveloperRsaE;
    }

    public void setSzDeveloperRsaE(String szDeveloperRsaE) {
        this.szDeveloperRsaE = szDeveloperRsaE;
    }

    public String getSzKeyID() {
        return szKeyID;
    }

    public void setSzKeyID(String szKeyID) {
        this.szKeyID = szKeyID;
    }
}
