/*
 * Lists "what's playing" tracks as cards, with an optional "view all" footer as the last row. Each
 * bind sets a track's name, artist and one of three rotating artwork icons on the holder's
 * SongListModel. Clicks travel from the model's events to MoreOptionListener, which emits
 * navigation on eventBus; eventBus is also given to footer holders.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public final class TrackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final ResourceProvider resources;
  /**
   * Not set by the constructor; footer holders receive it when they are created, so it has to be
   * assigned first.
   */
  public Observable2<NavigationEvent2> eventBus;
  public boolean showFooter;
  public List<WhatsPlayingEntry> tracks;

  @Override public final int getItemCount() {
    // A null list gives 0; otherwise the footer adds one row, so 2 tracks with a footer give 3.
    return tracks != null ? showFooter ? tracks.size() + 1 : tracks.size() : 0;
  }

  // type 1 is the footer row after the last track
  @Override
  public final int getItemViewType(int position) {
    // The footer sits at index tracks.size(), so the list must not be null here.
    if (position == tracks.size() && showFooter) {
      return 1;
    }
    return 0;
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == 1) {
      ((ActionViewHolder) holder).observable.viewType = 3;
      return;
    }
    TrackViewHolder viewHolder = (TrackViewHolder) holder;
    SongListModel model = viewHolder.viewModel;
    WhatsPlayingEntry track = tracks.get(position);
    model.currentSong = track;
    model.titleText.set(track.trackName);
    model.subtitleText.set(track.artistName);
    // Artwork rotates through three icons by position: positions 0 and 3 use the first and
    // position 4 the second.
    model.artwork.set(model.resources.getDrawable(SongListModel.iconResIds[position % 3]));

    JqBaseFragment.bindView(viewHolder.itemView, viewHolder.container);
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
    Context context = container.getContext();
    if (viewType == 1) {
      return new ActionViewHolder((ViewAllStateBinding) DataBinder.inflate(LayoutInflater.from(context), R.layout.product_view_all, container), eventBus);
    }
    return new TrackViewHolder(this, (ImageTextBaseBinding) DataBinder.inflate(LayoutInflater.from(context), R.layout.product_music_item, container));
  }

  /**
   * The tracks list may be null, which shows an empty list.
   */
  public TrackListAdapter(List<WhatsPlayingEntry> tracks, boolean showFooter_, ResourceProvider resources) {
    this.tracks = tracks;
    this.resources = resources;
    this.showFooter = showFooter_;
  }
}
