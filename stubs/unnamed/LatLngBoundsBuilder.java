// Stand-in for the builder of the Places SDK's rectangular bounds: the two corners, set one by one.
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public class LatLngBoundsBuilder {
    public LatLng southwest;
    public LatLng northeast;
}
