/*
 * Groups the context, resource provider and geocoding service that PlacesAdapter needs for date
 * text, fallback strings and reverse geocoding into a single constructor argument.
 */
package unnamed;

import android.content.Context;

public final class PlacesScreenDependencies {

    public final Context context;
    public final GeocodingService detailsRepository;
    public final ResourceProvider resources;

    public PlacesScreenDependencies(Context context, ResourceProvider resources,
                                    GeocodingService detailsRepository) {
        this.context = context;
        this.detailsRepository = detailsRepository;
        this.resources = resources;
    }
}
