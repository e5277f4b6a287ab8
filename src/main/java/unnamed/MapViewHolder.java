/*
 * Holds one place card and gives it its own MapPreviewViewModel, whose click events go to a
 * MapIconListener built for this holder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

final class MapViewHolder extends RecyclerView.ViewHolder {
  public static final int ITEM_TYPE = 0;
  /**
   * Field initializers run after super(view.root), so itemView is already set when this lookup
   * runs.
   */
  final FrameLayout container = (FrameLayout) itemView.findViewById(R.id.card_container);
  final MapAdapter adapter;
  public final MapPreviewViewModel viewModel;

  public MapViewHolder(MapAdapter adapter, TextImageBaseBinding view) {
    super(view.root);
    this.adapter = adapter;
    this.viewModel = new MapPreviewViewModel(adapter.resources, adapter.formatter, adapter.locationSource);
    // Subscribed once per holder, on the IO scheduler, so rebinding the holder to other places
    // reuses the same listener.
    this.viewModel.events.
        subscribeOn(EventSchedulers.IO).
        subscribe(new MapIconListener(this));
    view.setViewModel(viewModel);
  }
}
