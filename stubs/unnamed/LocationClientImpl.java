// Stand-in for Play services' location client, the GmsClient bound to the fused location service: that service is not on the device, so the client never connects; the last location is the newest fix that a caller set on the platform's location providers, geofences are kept for the process and watched with the fixes that the platform's providers report (a transition is sent to the geofence's intent as the service sends it: on entering, leaving, or dwelling for the loitering delay), and live location updates fail with the status of a missing service.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.ParcelableGeofence;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocationClientImpl extends GmsServiceClient {
    /** The geofences added, by request id, as the location service keeps them. */
    private static final Map<String, Fence> GEOFENCES = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The platform location service whose fixes the geofences are watched with. */
    private static LocationManager watched;

    public LocationClientImpl(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
                              ConnectionFailedListener failedListener, ClientSettings clientSettings) {
        super(context, looper, 23, clientSettings, connectionCallbacks, failedListener);
    }

    @Override
    protected IInterface asInterface(IBinder binder) {
        return null;
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    protected String getServiceInterfaceDescriptor() {
        return "";
    }

    @Override
    protected String getServiceAction() {
        return "";
    }

    /** Throws unless the client is connected to its service, which it never is here. */
    public void checkConnected() {
        getService();
    }

    /**
     * The newest last known fix of the platform's providers, or null when none has one (or the
     * app may not read them).
     */
    public Location getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(false)) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Live updates come only from the missing service: the request fails as a call to it. */
    public void requestLocationUpdates(LocationRequestInternal request, ResultHolder holder,
                                       TaskCompletionSource<?> completionSource) {
        failMissingService(completionSource);
    }

    public void removeLocationUpdates(ResultHolder holder, TaskCompletionSource<?> completionSource) {
        failMissingService(completionSource);
    }

    /**
     * Keeps the geofences, each replacing one of the same id, and watches the platform's fixes for
     * them; the newest fix counts at once. Without location permission the request fails as the
     * service's does (status 1004).
     */
    public void addGeofences(GeofencingRequest request, PendingIntent intent,
                             TaskCompletionSource<?> completionSource) {
        Context app = context.getApplicationContext();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        synchronized (GEOFENCES) {
            try {
                if (watched != manager) {
                    LocationListener listener = LocationClientImpl::onFix;
                    manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, listener, Looper.getMainLooper());
                    watched = manager;
                }
            } catch (SecurityException e) {
                completionSource.setException(new ApiException(new Status(1004, e.getMessage(), null)));
                return;
            }
            for (ParcelableGeofence geofence : request.a) {
                GEOFENCES.put(geofence.a, new Fence(app, geofence, request.b, intent));
            }
        }
        completionSource.setResult(null);
        Location newest = getLastLocation();
        if (newest != null) {
            MAIN.post(() -> onFix(newest));
        }
    }

    public void removeGeofences(List<String> geofenceIds, TaskCompletionSource<?> completionSource) {
        synchronized (GEOFENCES) {
            for (String id : geofenceIds) {
                Fence fence = GEOFENCES.remove(id);
                if (fence != null) {
                    MAIN.removeCallbacksAndMessages(fence);
                }
            }
        }
        completionSource.setResult(null);
    }

    private static void onFix(Location location) {
        List<Fence> fences;
        synchronized (GEOFENCES) {
            fences = new ArrayList<>(GEOFENCES.values());
        }
        for (Fence fence : fences) {
            fence.at(location);
        }
    }

    /** One kept geofence: whether the phone is inside it, and since when. */
    private static final class Fence {
        final Context context;
        final ParcelableGeofence geofence;
        final int initialTrigger;
        final PendingIntent intent;
        /** Null until the first fix. */
        Boolean inside;
        Location last;

        Fence(Context context, ParcelableGeofence geofence, int initialTrigger, PendingIntent intent) {
            this.context = context;
            this.geofence = geofence;
            this.initialTrigger = initialTrigger;
            this.intent = intent;
        }

        void at(Location location) {
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.d, geofence.e, distance);
            boolean nowInside = distance[0] <= geofence.f;
            Boolean wasInside = inside;
            inside = nowInside;
            last = location;
            // The first fix reports what the initial trigger asks for; later fixes report changes.
            int triggers = wasInside == null ? initialTrigger : geofence.b;
            if (nowInside && (wasInside == null || !wasInside)) {
                if ((triggers & 1) != 0) {
                    send(1);
                }
                if ((triggers & 4) != 0) {
                    MAIN.postAtTime(() -> send(4), this, SystemClock.uptimeMillis() + geofence.i);
                }
            } else if (!nowInside && (wasInside == null || wasInside)) {
                MAIN.removeCallbacksAndMessages(this);
                if ((triggers & 2) != 0) {
                    send(2);
                }
            }
        }

        /** Sends the transition with the geofence and the fix that triggered it, as the service does. */
        void send(int transition) {
            Parcel parcel = Parcel.obtain();
            geofence.writeToParcel(parcel, 0);
            ArrayList<byte[]> geofences = new ArrayList<>();
            geofences.add(parcel.marshall());
            parcel.recycle();
            try {
                intent.send(context, 0, new Intent()
                        .putExtra("com.google.android.location.intent.extra.transition", transition)
                        .putExtra("com.google.android.location.intent.extra.geofence_list", geofences)
                        .putExtra("com.google.android.location.intent.extra.triggering_location", last));
            } catch (PendingIntent.CanceledException e) {
                synchronized (GEOFENCES) {
                    GEOFENCES.remove(geofence.a);
                }
            }
        }
    }

    private static void failMissingService(TaskCompletionSource<?> completionSource) {
        completionSource.setException(new ApiException(
                new Status(AuditApiClient.SERVICE_MISSING, "Play services are not available on this device", null)));
    }
}
