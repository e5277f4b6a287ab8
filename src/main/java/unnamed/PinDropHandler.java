/*
 * Handles places events for the pin-drop card: ordinal 0 posts a text key in example state or a
 * resource id when places are saved, and ordinal 1 refills the parent's shared MapAdapter with the
 * top places.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class PinDropHandler implements EventListener {
  public final PinDropViewHolder holder;

  public PinDropHandler(PinDropViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onEvent(Object raw) {
    PlacesEvent event = (PlacesEvent) raw;
    switch (event.getEventType().ordinal()) {
      case 0:
        PlacesParams params = event.getParams();
        // Outside example state nothing is posted when savedPlaces is zero or negative.
        if (!params.exampleState) {
          if (params.savedPlaces > 0) {
            holder.parent.postResourceId(4);
          }
        } else {
          holder.parent.postText("JQ_PIN_DROP");
        }
        return;
      case 1:
        // E.g. span 2 with 4 devices gives 2 places and showFooter true; with exactly 2 devices
        // the footer stays off.
        int spanSize = holder.parent.getSpanForType(4);
        MapAdapter adapter = holder.parent.mapAdapter;
        ImmutableList<PlaceDetails> items = holder.model.navigator.getTopDevices(spanSize);
        boolean showFooter = holder.model.navigator.countDevices() > spanSize;
        adapter.places = items;
        adapter.showFooter = showFooter;
        holder.parent.mapAdapter.notifyDataSetChanged();
        break;
      default:
        break;
    }
  }
}
