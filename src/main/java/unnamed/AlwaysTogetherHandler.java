/*
 * Turns map-layout events from an AlwaysTogetherViewModel2 into location navigations on the
 * parent's bus or into text or resource posts; the action ordinal picks the branch, and each
 * branch reads only the payload it needs.
 */
package unnamed;

public final class AlwaysTogetherHandler implements EventListener {

  public final AlwaysTogetherViewHolder holder;

  public AlwaysTogetherHandler(AlwaysTogetherViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onEvent(Object raw) {
    MapLayoutEvent event = (MapLayoutEvent) raw;
    SavedLocation savedLocation;
    switch (event.action().ordinal()) {
      case 0:
        holder.parent.events.emit(ViewModelFactories.wrapPrimaryLocation(event.alwaysTogetherData()));
        break;
      case 1:
        // Ordinal 1 carries its location and alert flag inside MapLayoutParams; a true
        // showMapsAlert picks the secondary wrapper, false the tertiary one.
        MapLayoutParams params = event.mapLayoutParams();
        savedLocation = params.alwaysTogetherData;
        if (params.showMapsAlert) {
          holder.parent.events.emit(ViewModelFactories.wrapSecondaryLocation(savedLocation));
        } else {
          holder.parent.events.emit(ViewModelFactories.wrapTertiaryLocation(savedLocation));
        }
        break;
      case 2:
        // With the alert flag set, a text key is posted; otherwise an int wrapper holding 7 is
        // emitted.
        if (event.showMapsAlert()) {
          holder.parent.postText("JQ_COMM_ALWAYS_TOGETHER");
        } else {
          holder.parent.events.emit(ViewModelFactories.wrapInt(7));
        }
        break;
      default:
        break;
    }
  }

}
