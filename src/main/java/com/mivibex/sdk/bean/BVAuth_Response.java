/*
 * Result object passed with BVAuth_EventCallback.OnEvent. It holds ints for available key count,
 * key status, certificate type and token, and a String serial number; each field is 0 or null
 * until its setter runs.
 */
package com.mivibex.sdk.bean;

public class BVAuth_Response {
    /**可用的授权KEY数量*/
    private int iAuthAvailableKeyCount;
    /**授权的状态*/
    private int iAuthKeyStatus;
    /**证书类型，见IAuth.CERT_TYPE_*常量*/
    private int iCertType;
    /**认证返回的Token*/
    private int iToken;
    /**设备证书号*/
    private String szSerialNumber;

    /**
     * A new object reports 0, which matches none of IAuth's CERT_TYPE values (-1, 0x00010000 and
     * 0x00010001), so an unset type counts as neither trial nor registered.
     */
    public int getCertType() {
        return iCertType;
    }

    public void setCertType(int iCertType) {
        this.iCertType = iCertType;
    }

    public void setToken(int iToken) {
        this.iToken = iToken;
    }

    public int getToken() {
        return iToken;
    }

    public int getAuthAvailableKeyCount() {
        return iAuthAvailableKeyCount;
    }

    public void setAuthAvailableKeyCount(int iAuthAvailableKeyCount) {
        this.iAuthAvailableKeyCount = iAuthAvailableKeyCount;
    }

    public int getAuthKeyStatus() {
        return iAuthKeyStatus;
    }

    public void setAuthKeyStatus(int iAuthKeyStatus) {
        this.iAuthKeyStatus = iAuthKeyStatus;
    }

    public String getSerialNumber() {
        return szSerialNumber;
    }

    public void setSerialNumber(String szSerialNumber) {
        this.szSerialNumber = szSerialNumber;
    }
}
