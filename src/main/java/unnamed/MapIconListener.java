/*
 * Handles a MapClickEvent from a place card's model and turns it into navigation or a direct
 * launch of a maps app.
 */
package unnamed;

public final class MapIconListener implements EventListener {
  public final MapViewHolder holder;

  @Override public final void onEvent(Object event) {
    MapViewHolder holder = this.holder;
    MapClickEvent data = (MapClickEvent) event;
    // Dispatch follows the enum ordinal: 0 opens the primary location, 1 asks for more places, 2
    // opens place details, and any other value is ignored.
    switch (data.type().ordinal()) {
      case 0: {
        PlaceDetails places = data.primaryLocation();
        // When isShowMapsDialog is false, an alert dialog navigation is emitted and maps is not
        // opened; when it is true, maps opens at once with the active gear serial number.
        if (!holder.adapter.settings.isShowMapsDialog()) {
          holder.adapter.eventsObservable.emit(new ShowPlacesAlertDialogNavigation(places));
          return;
        }
        MapAdapter mapAdapter = holder.adapter;
        mapAdapter.mapHelper.openInMaps(places, mapAdapter.settings.getActiveGearSerialNumber());
        return;
      }
      case 1:
        holder.adapter.eventsObservable.emit(new MorePlacesNavigation(data.secondaryLocation()));
        return;
      case 2:
        holder.adapter.eventsObservable.emit(new OpenPlaceDetailsNavigation(data.tertiaryLocation()));
        return;
      default:
        return;
    }
  }

  public MapIconListener(MapViewHolder holder) {
    this.holder = holder;
  }
}
