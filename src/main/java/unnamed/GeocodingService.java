package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Looks up the place at a latitude and longitude with the platform geocoder. */
public final class GeocodingService {
    private static final Executor lookups = Executors.newSingleThreadExecutor();
    private final Context context;

    public GeocodingService(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Emits one PlaceAddress and completes, or fails when the geocoder can't be reached. A point
     * with no known place gives an empty PlaceAddress.
     */
    public Observable2<PlaceAddress> reverseGeocode(Double latitude, Double longitude) {
        Observable2<PlaceAddress> result = Observable2.empty();
        lookups.execute(() -> {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(latitude, longitude, 1);
                if (found == null || found.isEmpty()) {
                    result.emit(new PlaceAddress(""));
                } else {
                    Address place = found.get(0);
                    String name = place.getFeatureName() != null ? place.getFeatureName() : "";
                    String line = place.getMaxAddressLineIndex() >= 0 ? place.getAddressLine(0) : "";
                    result.emit(new PlaceAddress(name, line));
                }
                result.complete();
            } catch (IOException | IllegalArgumentException e) {
                result.error(e);
            }
        });
        return result;
    }
}
