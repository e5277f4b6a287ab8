/*
 * Mutable holder for a list of LocationRequest entries and two flags, which start as an empty list
 * and false.
 */
package unnamed;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestBuilder {
    public final ArrayList<LocationRequest> locationRequests = new ArrayList<>();
    public boolean alwaysShow = false;
    public boolean needBle = false;

    public LocationSettingsRequestBuilder() {
    }
}
