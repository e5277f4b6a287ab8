/*
 * Same event flow as AlwaysTogetherHandler for this card: map-layout ordinals 0 and 1 emit
 * location navigations, ordinal 2 posts a text key or a resource id, and other ordinals are
 * ignored.
 */
package unnamed;

public final class FindMyGarmentHandler implements EventListener {

  public final FindMyGarmentViewHolder holder;

  public FindMyGarmentHandler(FindMyGarmentViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onEvent(Object raw) {
    MapLayoutEvent event = (MapLayoutEvent) raw;
    SavedLocation savedLocation;
    switch (event.action().ordinal()) {
      case 0:
        holder.parent.events.emit(ViewModelFactories
            .wrapPrimaryLocation(event.alwaysTogetherData()));
        break;
      case 1:
        // Location and alert flag come from MapLayoutParams; a true showMapsAlert selects the
        // secondary wrapper, false the tertiary one.
        MapLayoutParams params = event.mapLayoutParams();
        savedLocation = params.alwaysTogetherData;
        if (params.showMapsAlert) {
          holder.parent.events.emit(ViewModelFactories
              .wrapSecondaryLocation(savedLocation));
        } else {
          holder.parent.events.emit(ViewModelFactories
              .wrapTertiaryLocation(savedLocation));
        }
        break;
      case 2:
        // Unlike the AlwaysTogether variant, the non-alert branch posts resource id 8 instead of
        // emitting an int wrapper.
        if (event.showMapsAlert()) {
          holder.parent.postText("JQ_FIND_MY_GARMENT");
        } else {
          holder.parent.postResourceId(8);
        }
        break;
      default:
        break;
    }
  }

}
