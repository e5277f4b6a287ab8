/*
 * Process-wide location broker. requestLocation checks permission and the location setting, then
 * asks the client for the last known location, and LastLocationListener either delivers that
 * location or turns the request into a wait. Waiting subscribers sit in a concurrent map keyed by
 * subscription time. They are released by LocationUpdateCallback as updates arrive, or by
 * LocationTimeoutTask when the 300000 ms timer fires. lastLocation holds the best fix so far,
 * chosen by isBetterLocation, and timerTask marks whether updates are registered.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public final class LocationManager2
{
    /**
     * Error codes passed to LocationSubscriber.onError; all are nonzero because requestLocation
     * uses 0 for no error.
     */
    public static final int ERROR_NO_LOCATION;
    public static final int ERROR_PERMISSION_DENIED = 1;
    public static final int ERROR_SERVICE_DISABLED = 2;
    static
    {
        ERROR_NO_LOCATION = 3;
    }
    public static final String TAG = LocationManager2.class.getSimpleName();
    /**
     * Volatile together with the double check in getInstance, so a thread that sees a non-null
     * instance sees it fully built.
     */
    private static volatile LocationManager2 instance = null;
    public final LocationServices locationCallback;
    public final AuditApiClient fusedClient;
    public final ConcurrentHashMap<Long, LocationSubscriber> subscribers = new ConcurrentHashMap<>();
    /**
     * Best fix so far, written by LastLocationListener and LocationUpdateCallback and read by
     * LocationTimeoutTask.
     */
    public Location lastLocation;
    /**
     * Non-null while a timeout is pending; startTimer sets it and LocationTimeoutTask.run sets it
     * back to null, both under the manager's lock.
     */
    public LocationTimeoutTask timerTask;
    private LocationManager2(Context context)
    {
        locationCallback = new LocationUpdateCallback(this);
        fusedClient = LocationServices2.getGeofencingClient(context);
    }

    @Deprecated
    public static LocationManager2 getInstance()
    {
        if (instance == null)
        {
            synchronized(LocationManager2.class)
            {
                if (instance == null)
                {
                    instance = new LocationManager2(JQAbilityApplication.appContext);
                }
            }
        }
        return instance;
    }

    /**
     * Returns true for a null fix, a fix older than 20000 ms, one without accuracy, or one whose
     * accuracy radius exceeds the limit. For example, with limit 20, a 10 s old fix of accuracy 25
     * is unreliable and one of accuracy 15 is not.
     */
    public static final boolean isLocationUnreliable(Location location, float accuracy)
    {
        boolean flag = true;
        if(location == null)
            return true;
        if (System.currentTimeMillis() - location.getTime() > 20000L || !location.hasAccuracy() || !(location.getAccuracy() <= accuracy))
            flag = true;
        else
            flag = false;
        return flag;
    }

    /**
     * A null currentBestLocation makes any fix better. Otherwise a fix more than 120000 ms newer
     * wins and one more than 120000 ms older loses. In between, a more accurate fix wins. A newer
     * fix also wins if it is not less accurate, or if it is at most 200 worse and comes from the
     * same provider.
     */
    protected static final boolean isBetterLocation(Location location, Location currentBestLocation)
    {
        if(currentBestLocation == null)
            return true;
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer =  timeDelta > 0x1d4c0L;
        boolean isSignificantlyOlder = timeDelta < -0x1d4c0L;
        boolean isNewer = timeDelta > 0L;
        if(isSignificantlyNewer)
            return true;
        if(isSignificantlyOlder)
            return false;
        // The difference is truncated to int, so accuracies of 10.7 and 10.2 give 0 and count as
        // neither more nor less accurate.
        int accuracyDelta = (int)(location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        boolean isFromSameProvider;
        String provider = location.getProvider();
        String currentBestLocationProvider = currentBestLocation.getProvider();
        // Two null providers count as the same provider.
        if(provider == null)
            isFromSameProvider = currentBestLocationProvider == null;
        else
            isFromSameProvider = provider.equals(currentBestLocationProvider);
        if(isMoreAccurate)
            return true;
        return isNewer && (!isLessAccurate || !isSignificantlyLessAccurate && isFromSameProvider);
    }

    /**
     * Each call creates a daemon Timer that runs the task once after 300000 ms; the callers hold
     * the manager's lock.
     */
    public final void startTimer()
    {
        FileLogger.logDebug(TAG, "_initiateTimer");
        timerTask = new LocationTimeoutTask(this);
        (new Timer(true)).schedule(timerTask, 300000L);
    }


    /**
     * A null subscriber is logged and ignored.
     */
    public final void requestLocation(LocationSubscriber locationSubscriber)
    {
        if (locationSubscriber == null)
        {
            FileLogger.logDebug(TAG, "ILocationUpdatesCallback : Callback shouldn't be empty");
            return;
        }
        int error = 0;
        // The error is set only when neither check returns 0, so either one of the two permissions
        // is enough to continue.
        if (ContextCompatHelper.checkSelfPermission(JQAbilityApplication.appContext, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
                ContextCompatHelper.checkSelfPermission(JQAbilityApplication.appContext, "android.permission.ACCESS_COARSE_LOCATION") != 0)
        {
            error = ERROR_PERMISSION_DENIED;
        } else
        if (!LocationUtil.isLocationEnabled(JQAbilityApplication.appContext))
        {
            error = ERROR_SERVICE_DISABLED;
        }
        // An error goes to the subscriber at once and no location read is made.
        if (error != 0)
        {
            FileLogger.logDebug(TAG, new StringBuilder(26).append("Location error ").append(error).toString());
            locationSubscriber.onError(error);
            return;
        } else
        {
            AuditApiClient client = fusedClient;
            LastLocationListener listener = new LastLocationListener(this, locationSubscriber);
            LastLocationCall lastLocationCallback = new LastLocationCall(client);
            GeofenceRequestBuilder build = GeofenceRequestFactory.newBuilder();

            build.call = lastLocationCallback;
            build.methodKey = 2414;
            // The read runs asynchronously, and its result goes to
            // LastLocationListener.onComplete.
            client.doRead(build.build()).addOnCompleteListener(listener);
            return;
        }
    }

}
