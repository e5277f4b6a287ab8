/*
 * Feeds a RecyclerView with counter tiles and, when hasFooter is set, one extra footer row after
 * the last counter. On each bind, a tile row's SongViewModel gets the current counter, its index
 * and the text, icon and state fields derived from them. The footer is an ActionViewHolder built
 * with the adapter's eventBus. Because eventBus is a public field the constructor never sets,
 * callers assign it before rows are created or tiles emit events.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public final class CountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Also read by MoreOptionClickListener when a tile sends navigation events.
     */
    public Observable2<NavigationEvent2> eventBus;
    public List<CounterHistory> counts;
    public boolean hasFooter;
    public final ResourceProvider repository;
    public final DateFormatter timeFormatter;

    public CountAdapter(List<CounterHistory> counts, boolean z, ResourceProvider resourceProvider, DateFormatter dateFormatter) {
        this.counts = counts;
        this.hasFooter = z;
        this.repository = resourceProvider;
        this.timeFormatter = dateFormatter;
    }

    @Override
    public final int getItemCount() {
        // A null list gives no rows at all. For example, 4 counts with a footer give 5 rows, and
        // without a footer they give 4.
        return (this.counts != null) ? this.hasFooter ? this.counts.size() + 1 : this.counts.size() : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only the slot just past the last counter is the footer (type 1). For example, with 4
        // counts, position 4 is the footer and positions 0 to 3 are tiles.
        return (i != this.counts.size() || !this.hasFooter) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean z = true;
        if (getItemViewType(i) == 1) {
            ((ActionViewHolder) viewHolder).observable.viewType = 6;
            return;
        }
        CountTileViewHolder countTileViewHolder = (CountTileViewHolder) viewHolder;
        int viewType = CountTileViewHolder.viewType;
        SongViewModel songViewModel = countTileViewHolder.viewModel;
        // The counter and index are stored first because every field set below is derived from
        // currentSong.
        songViewModel.currentSong = (this.counts.get(i));
        songViewModel.currentIndex = (i);
        songViewModel.countText.set(String.valueOf(songViewModel.currentSong.count));
        songViewModel.titleText.set(songViewModel.currentSong.name);
        songViewModel.subtitleText.set(songViewModel.resources.getFormattedString(R.string.elapsed_time, songViewModel.playerController.formatElapsedTime(songViewModel.currentSong.timestamp)));
        // Cycles through three icons by position: positions 0, 3 and 6 share the first icon, and
        // 1, 4 and 7 share the second.
        songViewModel.artwork.set(songViewModel.resources.getDrawable(SongViewModel.iconResIds[i % 3]));
        songViewModel.isPlaying.set(songViewModel.currentSong.count > 0);
        // Both isPlaying and playbackState are true only for a positive count. A count of 0 or
        // below sets both to false.
        if (songViewModel.currentSong.count <= 0) {
            z = false;
        }
        songViewModel.playbackState.set(z);
        JacquardUtils.bindViewTo(countTileViewHolder.itemView, countTileViewHolder.container);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        if (i == 1) {
            // The footer captures eventBus as it stands at creation, so assigning a new bus later
            // does not reach footers that already exist.
            return new ActionViewHolder((ViewAllStateBinding) DataBinder.inflate(LayoutInflater.from(context), R.layout.product_view_all, viewGroup), eventBus);
        }
        return new CountTileViewHolder(this, (CounterBindingBase) DataBinder.inflate(LayoutInflater.from(context), R.layout.product_count_list_item, viewGroup));
    }
}
