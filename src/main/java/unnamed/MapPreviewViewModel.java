/*
 * Holds observable texts, an icon value and a click event stream for a map preview, plus the
 * services it was built with. lastLocation is not set here, yet AddressSubscriber reads its
 * coordinates, so a caller must assign it before address results arrive.
 */
package unnamed;

public final class MapPreviewViewModel {
    public final ObservableString<String> primaryAddress = new ObservableString<>();
    public final ObservableString<String> secondaryAddress = new ObservableString<>();
    public final ObservableString<String> title = new ObservableString<>();
    public final IntValue iconVisibility = new IntValue(R.drawable.ic_map_place_icon);
    public final ObservableString<String> subtitle = new ObservableString<>();
    public final Observable2<MapClickEvent> events = Observable2.empty();

    public final DateFormatter mapRepository;
    public final GeocodingService analytics;
    public PlaceDetails lastLocation;

    public MapPreviewViewModel(ResourceProvider resources, DateFormatter mapRepository, GeocodingService analytics) {
        this.resources = resources;
        this.mapRepository = mapRepository;
        this.analytics = analytics;
    }
    public final ResourceProvider resources;
}
