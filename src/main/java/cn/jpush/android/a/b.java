/*
 * Listens for a location fix; on the first one delivered it unregisters itself through its owner's
 * e_2 and passes the fix to the owner via access$10700. The provider and status callbacks do
 * nothing.
 */
package cn.jpush.android.a;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class b implements LocationListener {
  b(a owner) {
    this.a_3 = owner;
  }

  @Override
  public final void onLocationChanged(Location location) {
    // one-shot request: stop listening once a fix has arrived
    this.a_3.e_2.removeUpdates(this);
    a.access$10700(this.a_3, location);
  }

  @Override
  public final void onProviderDisabled(String provider) {
  }

  @Override
  public final void onProviderEnabled(String provider) {
  }

  @Override
  public final void onStatusChanged(String provider, int status, Bundle extras) {
  }

  final a a_3;
}
