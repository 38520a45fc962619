// Stand-in for com.amap.api.location.AMapLocationListener (AMap location SDK): the callback a client delivers fixes to.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
