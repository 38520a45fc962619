// Stand-in for cn.jpush.android.a.a (JPush SDK, obfuscated name): the owner of the first-commit listener
// cn.jpush.android.a.b. It asks the LocationManager e_2 for one GPS fix through b; b unregisters itself and
// hands the fix back through access$10700, which stores it in the push stand-in's preferences as this
// device's last reported position.
package cn.jpush.android.a;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

public final class a {
    final LocationManager e_2;
    private final Context context;

    public a(Context context) {
        this.context = context.getApplicationContext();
        e_2 = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        try {
            e_2.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, new b(this), Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // 无定位权限或没有 GPS：不上报位置
        }
    }

    static void access$10700(a owner, Location location) {
        owner.context.getSharedPreferences("cn.jpush.android.prefs", Context.MODE_PRIVATE).edit()
                .putString("last_location", location.getLatitude() + "," + location.getLongitude())
                .putLong("last_location_time", location.getTime())
                .apply();
    }
}
