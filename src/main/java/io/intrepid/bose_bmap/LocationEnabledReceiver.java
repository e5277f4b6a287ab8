/*
 * Recomputes location availability from the system on each provider-change broadcast and pushes
 * one flag into the shared holder's relay.
 */
package io.intrepid.bose_bmap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import io.intrepid.bose_bmap.model.BluetoothLocationEnabledHolder;

/**
 * Feeds the location-enabled relay on LocationManager.PROVIDERS_CHANGED_ACTION: true while the
 * GPS or the network provider is on.
 */
public class LocationEnabledReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
      return;
    }
    final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // With no LocationManager, nothing is published, so the relay keeps its last value.
    if (locationManager == null) {
      return;
    }
    // The flag is read from the manager rather than the intent, so each broadcast republishes the
    // current state, even when unchanged.
    final boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    BluetoothLocationEnabledHolder.getLocationEnabledBehaviorRelay().accept(enabled);
  }
}
