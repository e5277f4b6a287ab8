// Stand-in for the Places SDK's rectangular bounds: the south-west and north-east corners that an autocomplete query is anchored in.
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public class RectangularBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
