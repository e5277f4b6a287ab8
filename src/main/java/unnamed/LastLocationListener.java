/*
 * Handles the result of the last-known-location read started by LocationManager2.requestLocation.
 * A failed read gives the subscriber ERROR_NO_LOCATION. A reliable location may update
 * manager.lastLocation and is delivered at once. Otherwise the subscriber is put in
 * manager.subscribers under its subscription time. Then, under the manager's lock, either location
 * updates are registered with a fresh timeout timer or the running timer is restarted.
 * LocationUpdateCallback and LocationTimeoutTask later release the waiting subscribers.
 */
package unnamed;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.LocationRequestInternal;

final class LastLocationListener implements OnCompleteListener<Location>
{
    final LocationManager2 manager;
    final LocationSubscriber subscriber;

    public LastLocationListener(LocationManager2 manager2, LocationSubscriber locationsubscriber)
    {
        super();
        manager = manager2;
        subscriber = locationsubscriber;
    }

    @Override
    public final void onComplete(Task<Location> task)
    {
        // The failure and task.getException() are logged, and on this path the subscriber is not
        // added to the map.
        if (!task.isSuccessful())
        {
            FileLogger.logErrorWithException(manager.TAG, "Failed to get last known location", task.getException());
            subscriber.onError(manager.ERROR_NO_LOCATION);
            return;
        }
        // Reliable means non-null, at most 20000 ms old and with an accuracy no larger than
        // getAccuracy(); for example, a 5 s old fix of accuracy 12 passes a limit of 15.
        if (!LocationManager2.isLocationUnreliable((Location)task.getResult(), subscriber.getAccuracy()))
        {
            // The fix goes to this subscriber even when it does not replace lastLocation as the
            // best known one.
            if (LocationManager2.isBetterLocation((Location)task.getResult(), manager.lastLocation))
            {
                manager.lastLocation =  (Location)task.getResult();
            }
            subscriber.onLocation((Location)task.getResult());
            return;
        }
        // The last known location is not good enough: wait for fresh updates until the timer runs out
        subscriber.onSubscribed();
        FileLogger.logDebug(manager.TAG, "Adding locationcallback to list");
        // The key is the subscription time in ms, which LocationUpdateCallback compares with
        // getMaxAge. A subscriber whose millisecond is already taken uses the next free one.
        long subscribeTime = System.currentTimeMillis();
        while (manager.subscribers.containsKey(Long.valueOf(subscribeTime)))
        {
            subscribeTime++;
        }
        manager.subscribers.put(Long.valueOf(subscribeTime), subscriber);
        // LocationTimeoutTask.run takes the same lock, so checking timerTask here and clearing it
        // there cannot interleave.
        synchronized(manager)
        {
            // A null timerTask means no updates are registered, so this subscriber starts the
            // timer and registers updates, while later ones only restart the 300000 ms timer. For
            // example, subscribers at t=0 s and t=60 s are both released by the timer at t=360 s
            // unless an update releases them first.
            if(manager.timerTask == null)
            {
                manager.startTimer();
                FileLogger.logDebug(manager.TAG, "_registerLocationUpdates");
                LocationRequest locationrequest = LocationRequest.b();
                locationrequest.e();
                locationrequest.d(1000L);
                locationrequest.c(1000L);

                AuditApiClient client = manager.fusedClient;
                LocationServices locationCallback = manager.locationCallback;

                Looper mainLooper = Looper.getMainLooper();
                LocationRequestInternal locationRequestInternal = new LocationRequestInternal(locationrequest, LocationRequestInternal.a, null, false, false, false, null, false, false, null, Long.MAX_VALUE);

                // The fallback uses the calling thread's looper and fails the check if that thread
                // has not prepared one.
                if (mainLooper == null)
                {
                    Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
                    mainLooper = Looper.myLooper();
                }

                String simpleName = LocationServices.class.getSimpleName();
                Object obj = locationCallback;
                // One holder, built around locationCallback on the chosen looper, is shared by the
                // register call and its paired unregister call.
                ResultHolder holder = ResultHolders.create(obj, mainLooper, simpleName);
                UnregisterLocationUpdatesCall requestHolder = new UnregisterLocationUpdatesCall(holder);
                RegisterLocationUpdatesCall registerCall = new RegisterLocationUpdatesCall(client, requestHolder, locationCallback, locationRequestInternal, holder);
                ListenerRegistrationBuilder build = ListenerRegistrationMethods.builder();

                build.registerCall = registerCall;
                build.unregisterCall = requestHolder;
                build.holder = holder;
                build.methodKey = 2436;
                // Registration is handed to the client here, and location results then arrive at
                // LocationUpdateCallback.onLocationResult.
                client.doRegisterEventListener(build.build());
            } else
            {
                manager.timerTask.cancel();
                manager.startTimer();
            }
        }
    }
}
