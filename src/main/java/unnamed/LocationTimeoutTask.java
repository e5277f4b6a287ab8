/*
 * Runs when the manager's 300000 ms timer fires. Under the manager's lock it clears timerTask and
 * gives each waiting subscriber lastLocation, or ERROR_NO_LOCATION if none is known. It then
 * empties the map and removes the location-update registration. With timerTask cleared, the next
 * waiting subscriber registers updates again.
 */
package unnamed;

import android.location.Location;

import java.util.Iterator;
import java.util.Map;
import java.util.TimerTask;

final class LocationTimeoutTask extends TimerTask
{
    final LocationManager2 manager;

    public LocationTimeoutTask(LocationManager2 manager2)
    {
        super();
        manager = manager2;
    }

    @Override
    public final void run()
    {
        synchronized (manager)
        {
            Iterator iterator;
            FileLogger.logDebug(manager.TAG, "Timer task has been completed ");
            // The task cancels itself and clears the field, so LastLocationListener sees that no
            // timer or updates are active.
            if(manager.timerTask != null)
            {
                manager.timerTask.cancel();
                manager.timerTask = null;
            }
            LocationManager2 manager2 = manager;
            // Read once, so every subscriber served in this pass gets the same fix.
            Location location = manager2.lastLocation;
            FileLogger.logDebug(manager2.TAG, "_updateSubscribers");

            LocationManager2 manager3;

            // Hand the best known location (or an error) to every waiting subscriber
            for (manager3 = manager2, iterator = manager3.subscribers.entrySet().iterator(); iterator.hasNext();)
            {

                Map.Entry entry = (Map.Entry)iterator.next();
                if (location != null)
                {
                    ((LocationSubscriber)entry.getValue()).onLocation(location);
                } else
                {
                    ((LocationSubscriber)entry.getValue()).onError(manager3.ERROR_NO_LOCATION);
                }
                // Removing through the ConcurrentHashMap iterator drops each entry as soon as it
                // has been answered.
                iterator.remove();
            }

            FileLogger.logDebug(manager.TAG, "_unregisterLocationUpdates");
            AuditApiClient client = manager.fusedClient;
            LocationServices callback = manager.locationCallback;

            client.removeLocationUpdates(callback);
        }
    }
}
