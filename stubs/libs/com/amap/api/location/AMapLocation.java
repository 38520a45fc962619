// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK): a device fix plus the address
// fields AMapLocationClient fills from android.location.Geocoder, and the SDK's error code/info.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    // 地址字段与高德一致：没有时为空串而不是 null
    private String province = "", city = "", district = "", street = "", streetNum = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = nz(province); }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = nz(city); }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = nz(district); }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = nz(street); }
    public String getStreetNum() { return streetNum; }
    public void setStreetNum(String streetNum) { this.streetNum = nz(streetNum); }

    private static String nz(String s) { return s == null ? "" : s; }
}
