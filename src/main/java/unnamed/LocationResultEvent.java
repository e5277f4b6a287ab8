package unnamed;

import com.google.android.gms.location.LocationResult;

/**
 * A location result that the location service sent, handed to the held location callback.
 */
public final class LocationResultEvent implements ListenerEvent {
    public final LocationResult result;

    public LocationResultEvent(LocationResult result) {
        this.result = result;
    }

    @Override
    public final void deliver(Object listener) {
        ((LocationServices) listener).onLocationResult(result);
    }
}
