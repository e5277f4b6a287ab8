package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds a LocationClientImpl for LocationServices2.API. If obj is not a LocationOptions, the cast
 * throws ClassCastException.
 */
final class LocationClientBuilder extends Preconditions {
    public LocationClientBuilder() {
    }

    @Override // unnamed.Preconditions
    public final GmsServiceClient createClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        LocationOptions locationOptions = (LocationOptions) obj;
        return new LocationClientImpl(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }
}
