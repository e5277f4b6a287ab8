package unnamed;

import com.google.android.gms.location.internal.ParcelableGeofence;

import java.util.ArrayList;
import java.util.List;

/** The geofences of one geofencing request, the trigger they start with and the request's tag. */
public final class GeofencingRequestBuilder {
    public final List<ParcelableGeofence> geofences = new ArrayList<>();
    public int initialTrigger = 5;
    public String tag = "";
}
