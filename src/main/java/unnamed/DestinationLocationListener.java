/*
 * Receives location fixes for DestinationEntryFragment. On a non-null fix it removes itself from
 * updates, caches the fix in lastLocation, reruns the search if one was waiting, and then clears
 * the waiting flag. Null fixes are ignored, and the provider and status callbacks only log.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class DestinationLocationListener implements LocationListener {
    final DestinationEntryFragment owner;

    public DestinationLocationListener(DestinationEntryFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (location != null) {
            FileLogger.logDebug(DestinationEntryFragment.TAG, "get callback for Location changed.");
            // Only one fix is taken per registration; after that, searches use the cached fix and
            // request no updates.
            owner.locationManager.removeUpdates(owner.locationListener);
            owner.lastLocation = location;
            if (owner.waitingForLocation) {
                owner.updateDestinationSearch();
            }
            owner.waitingForLocation = false;
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        FileLogger.logDebug(DestinationEntryFragment.TAG, "onProviderDisabled.");
    }

    @Override
    public final void onProviderEnabled(String provider) {
        FileLogger.logDebug(DestinationEntryFragment.TAG, "onProviderEnabled.");
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        FileLogger.logDebug(DestinationEntryFragment.TAG, "onStatusChanged.");
    }
}
