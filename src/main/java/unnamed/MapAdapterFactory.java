/*
 * Builds a new MapAdapter on each get() from seven injected providers, reading the places list,
 * the footer flag and five services at that moment. The adapter it returns has no
 * eventsObservable, so the caller assigns that later.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import javax.inject.Provider;

public final class MapAdapterFactory implements BindingFactory<MapAdapter> {
  private final Provider<ImmutableList<PlaceDetails>> placesProvider;
  private final Provider<Boolean> showFooterProvider;
  private final Provider<ResourceProvider> resourcesProvider;
  private final Provider<DateFormatter> formatterProvider;
  private final Provider<GeocodingService> locationSourceProvider;
  private final Provider<PreferencesStore> settingsProvider;
  private final Provider<MapsLauncher> mapHelperProvider;

  @Override public final MapAdapter get() {
    // Every provider except resourcesProvider is cast to a concrete source or factory type.
    // Passing any other Provider implementation fails with ClassCastException at this point
    // rather than at construction.
    ImmutableList places = ((PlacesProvider) placesProvider).getList();
    // The footer flag is read through ConditionProvider.value rather than Provider.get.
    boolean showFooter = ((ConditionProvider) showFooterProvider).value();
    ResourceProvider resources = resourcesProvider.get();
    DateFormatter formatter = ((DateFormatterProvider) formatterProvider).get();
    GeocodingService locationSource = ((GeocodingServiceFactory) locationSourceProvider).get();
    PreferencesStore settings = ((PreferencesStoreProvider) settingsProvider).get();
    MapsLauncher mapHelper = ((MapsLauncherFactory) mapHelperProvider).get();
    // eventsObservable stays null on the new adapter until it is assigned.
    return new MapAdapter(places, showFooter, resources, formatter, locationSource, settings, mapHelper);
  }

  public MapAdapterFactory(Provider<ImmutableList<PlaceDetails>> placesProvider,
                           Provider<Boolean> showFooterProvider,
                           Provider<ResourceProvider> resourcesProvider,
                           Provider<DateFormatter> formatterProvider,
                           Provider<GeocodingService> locationSourceProvider,
                           Provider<PreferencesStore> settingsProvider,
                           Provider<MapsLauncher> mapHelperProvider) {
    // Only stores the providers; none is called until get().
    this.placesProvider = placesProvider;
    this.showFooterProvider = showFooterProvider;
    this.resourcesProvider = resourcesProvider;
    this.formatterProvider = formatterProvider;
    this.locationSourceProvider = locationSourceProvider;
    this.settingsProvider = settingsProvider;
    this.mapHelperProvider = mapHelperProvider;
  }
}
