/*
 * Supplies the factory that LocationServices2 hands to its Api object, so that the Api can build a
 * LocationClientImpl from a context, a looper, client settings and the two connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds a LocationClientImpl for LocationServices2.API, whose options are NoOptions.
 */
final class LocationClientBuilder extends Preconditions {
    public LocationClientBuilder() {
    }

    @Override // unnamed.Preconditions
    public final GmsServiceClient createClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // obj must be a NoOptions or null, or the cast throws ClassCastException.
        NoOptions locationOptions = (NoOptions) obj;
        // The argument order changes here: clientSettings moves to the last place.
        return new LocationClientImpl(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }
}
