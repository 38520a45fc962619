// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK). The served jar needs AMap's
// network location servers, so this client takes the fix from android.location.LocationManager (GPS and/or
// network provider by mode) and fills the address fields through android.location.Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started) return;
            if (option.isOnceLocation()) stopLocation();
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        this.geocoder = new Geocoder(this.context, Locale.CHINA);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** 按定位模式向系统定位服务请求位置；单次定位收到第一个位置即停止 */
    public void startLocation() {
        stopLocation();
        started = true;
        boolean requested = false;
        try {
            for (String provider : providers()) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, option.getInterval(), 0, fixListener, Looper.getMainLooper());
                    requested = true;
                }
            }
        } catch (SecurityException e) {
            fail(12, "缺少定位权限");
            return;
        }
        if (!requested) fail(13, "定位失败，定位服务未开启");
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(fixListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private String[] providers() {
        switch (option.getLocationMode()) {
            case Device_Sensors:
                return new String[]{LocationManager.GPS_PROVIDER};
            case Battery_Saving:
                return new String[]{LocationManager.NETWORK_PROVIDER};
            default:
                return new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        }
    }

    private void fail(int code, String info) {
        if (option.isOnceLocation()) stopLocation();
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(code);
        result.setErrorInfo(info);
        post(result);
    }

    private void deliver(Location location) {
        final AMapLocation result = new AMapLocation(location);
        if (!option.isMockEnable() && location.isFromMockProvider()) {
            result.setErrorCode(15);
            result.setErrorInfo("定位结果被模拟导致定位失败");
            post(result);
        } else if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            post(result);
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        post(withAddress(result, addresses));
                    }

                    @Override
                    public void onError(String message) {
                        post(withAddress(result, null));
                    }
                });
            } else {
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                } catch (Exception ignored) {
                    // 逆地理编码失败时只返回坐标
                }
                post(withAddress(result, addresses));
            }
        }
    }

    /** 省、市、区、街道、门牌号对应 Address 的 adminArea、locality、subLocality、thoroughfare、subThoroughfare */
    private static AMapLocation withAddress(AMapLocation result, List<Address> addresses) {
        if (addresses != null && !addresses.isEmpty()) {
            Address a = addresses.get(0);
            result.setProvince(a.getAdminArea());
            result.setCity(a.getLocality());
            result.setDistrict(a.getSubLocality());
            result.setStreet(a.getThoroughfare());
            result.setStreetNum(a.getSubThoroughfare());
        }
        return result;
    }

    private void post(final AMapLocation result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLocationChanged(result);
            }
        });
    }
}
