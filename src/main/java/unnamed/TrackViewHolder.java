/*
 * Holds one track card and gives it its own SongListModel, whose click events go to a
 * MoreOptionListener built for this holder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

final class TrackViewHolder extends RecyclerView.ViewHolder {
  public static final int ITEM_TYPE = 0;
  /**
   * Runs after super(view.root), so itemView is already set for this lookup.
   */
  final FrameLayout container = (FrameLayout) itemView.findViewById(R.id.card_container);
  final TrackListAdapter adapter;
  public final SongListModel viewModel;

  public TrackViewHolder(TrackListAdapter adapter_, ImageTextBaseBinding view) {
    super(view.root);
    this.adapter = adapter_;
    this.viewModel = new SongListModel(adapter_.resources);
    // Subscribed once per holder on the IO scheduler; rebinding to another track only changes the
    // model's values.
    this.viewModel.events.
        subscribeOn(EventSchedulers.IO).
        subscribe(new MoreOptionListener(this));

    view.setViewModel(viewModel);
  }
}
