package unnamed;

import com.google.android.gms.location.internal.ParcelableGeofence;

import java.util.List;

/** A geofence transition read back from a broadcast: the transition code and the geofences it names. */
public final class GeofencingEvent {
  public final int transition;
  public final List<ParcelableGeofence> geofences;

  public GeofencingEvent(int transition, List<ParcelableGeofence> geofences) {
    this.transition = transition;
    this.geofences = geofences;
  }
}
