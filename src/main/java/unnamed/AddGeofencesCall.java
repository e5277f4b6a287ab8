package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.location.GeofencingRequest;

/** The remote call that adds geofences, whose transitions are sent to the given intent. */
public final class AddGeofencesCall implements RemoteOperation {
    public final GeofencingRequest request;
    public final PendingIntent intent;

    public AddGeofencesCall(GeofencingRequest request, PendingIntent intent) {
        this.request = request;
        this.intent = intent;
    }

    @Override
    public final void execute(Object client, Object completionSource) {
        ((LocationClientImpl) client).addGeofences(request, intent, (TaskCompletionSource) completionSource);
    }
}
