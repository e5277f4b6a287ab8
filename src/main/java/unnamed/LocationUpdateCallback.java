/*
 * Receives the location updates that LastLocationListener registered. The newest fix of each
 * result may replace manager.lastLocation through isBetterLocation. Every waiting subscriber is
 * then checked, and each one released is removed from the shared map.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.Iterator;
import java.util.Map;

final class LocationUpdateCallback extends LocationServices
{
    final LocationManager2 manager;

    public LocationUpdateCallback(LocationManager2 manager2)
    {
        manager = manager2;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult)
    {
        FileLogger.logDebug(manager.TAG, "onLocationResult");
        Location location;

        // The last entry of the result list is taken as the newest fix; an empty list gives null.
        if(locationResult.b.size() == 0)
            location = null;
        else
            location = (Location)locationResult.b.get(-1 + locationResult.b.size());
        if (LocationManager2.isBetterLocation(location, manager.lastLocation))
        {
            manager.lastLocation = location;
        }
        LocationManager2 manager3 = manager;
        Iterator iterator = manager3.subscribers.entrySet().iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            Map.Entry entry1 = (Map.Entry)iterator.next();
            // Keys are subscription times in ms, so this is how long the subscriber has waited.
            // For example, key 1000 and a current time of 31500 give 30500, which releases a
            // subscriber whose getMaxAge() is 30000.
            long timeDifference = System.currentTimeMillis() - ((Long)entry1.getKey()).longValue();
            long maxAge = ((LocationSubscriber)entry1.getValue()).getMaxAge();
            // A subscriber is released once lastLocation meets its accuracy, or once getMaxAge ms
            // have passed since it subscribed. In the second case, with no location known yet, it
            // receives ERROR_NO_LOCATION, as LocationTimeoutTask gives.
            if (!LocationManager2.isLocationUnreliable(manager3.lastLocation, ((LocationSubscriber)entry1.getValue()).getAccuracy()) || timeDifference >= maxAge)
            {
                if (manager3.lastLocation != null)
                    ((LocationSubscriber)entry1.getValue()).onLocation(manager3.lastLocation);
                else
                    ((LocationSubscriber)entry1.getValue()).onError(manager3.ERROR_NO_LOCATION);
                // Removing the entry means a released subscriber is not answered again by later
                // updates or by the timer.
                iterator.remove();
            }
        } while (true);
    }
}
