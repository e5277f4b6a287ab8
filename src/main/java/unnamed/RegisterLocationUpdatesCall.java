/*
 * Holds the parts of one location-updates registration and, when executed, hands the request and
 * the result holder to the location client together with the completion source the caller
 * supplies.
 */
package unnamed;

import com.google.android.gms.location.internal.LocationRequestInternal;

/**
 * The remote call that starts location updates for one listener; unregisterCall is the call that
 * stops them again.
 */
public final class RegisterLocationUpdatesCall implements RemoteOperation {
    public final AuditApiClient apiClient;
    public final UnregisterLocationUpdatesCall unregisterCall;
    public final LocationServices callback;
    public final LocationRequestInternal request;
    public final ResultHolder holder;

    public RegisterLocationUpdatesCall(AuditApiClient apiClient, UnregisterLocationUpdatesCall unregisterCall,
            LocationServices callback, LocationRequestInternal request, ResultHolder holder) {
        this.apiClient = apiClient;
        this.unregisterCall = unregisterCall;
        this.callback = callback;
        this.request = request;
        this.holder = holder;
    }

    /**
     * Both arguments arrive untyped and are cast, so a client other than a LocationClientImpl, or
     * a source other than a TaskCompletionSource, fails with a ClassCastException before any
     * request is sent.
     */
    @Override
    public final void execute(Object client, Object completionSource) {
        ((LocationClientImpl) client).requestLocationUpdates(request, holder, (TaskCompletionSource) completionSource);
    }
}
