/*
 * RecyclerView adapter over a list of ListRow that mixes header rows and song rows.
 * getItemViewType maps headers to 0 and other rows to 1, and onCreateViewHolder inflates a
 * separator layout into HeaderViewHolder2 or a detail item into PlaceViewHolder. onBindViewHolder
 * casts back using the same isHeader test. Headers show their label with the checkbox hidden; song
 * rows show track, artist and a tile icon, and tag their views for the shared click listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class SectionedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Song rows cycle through these three tile backgrounds by their position.
     */
    private final int[] iconResIds = {
            R.drawable.ic_song_tile_1, R.drawable.ic_song_tile_2, R.drawable.ic_song_tile_3
    };

    /**
     * The caller's list is kept by reference, not copied, so later changes to it show up on the
     * next bind.
     */
    public final ArrayList<ListRow> items;
    private final Context context;
    private final LayoutInflater inflater;
    private final View.OnClickListener clickListener;

    static {
        SectionedListAdapter.class.getSimpleName();
    }

    public SectionedListAdapter(Context context, ArrayList<ListRow> items,
            View.OnClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This test must agree with getItemViewType, or the holder casts below fail.
        if (items.get(position).isHeader()) {
            HeaderViewHolder2 headerHolder = (HeaderViewHolder2) holder;
            HeaderRow header = (HeaderRow) items.get(position);
            headerHolder.titleView.setText(header.label);
            headerHolder.checkBox.setVisibility(View.GONE);
        } else {
            PlaceViewHolder tsHolder = (PlaceViewHolder) holder;
            ListRow tsItem = items.get(position);
            // Every non-header row is cast to SongRow.
            WhatsPlayingEntry tsEntry = ((SongRow)tsItem).song;
            tsHolder.nameView.setText(tsEntry.trackName);
            tsHolder.addressView.setText(tsEntry.artistName);
            tsHolder.iconView.setBackground(
                    context.getDrawable(iconResIds[((SongRow) tsItem).position%3]));

            // Both the container and the icon carry the row as their tag, so the shared click
            // listener can tell which row was clicked.
            tsHolder.containerView.setTag(tsItem);
            tsHolder.containerView.setOnClickListener(clickListener);
            tsHolder.iconView.setTag(tsItem);
            tsHolder.iconView.setOnClickListener(clickListener);
            JacquardUtils.bindViewTo(tsHolder.itemView, tsHolder.containerView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            CheckCardBindingImpl binding =
                    DataBinder.inflate(LayoutInflater.from(context), R.layout.reflect_detail_seperator/*reflect_detail_seperator*/,
                            null);
            viewHolder = new HeaderViewHolder2(binding.root);
        } else {
            SimpleCardContentBinding binding =
                    DataBinder.inflate(inflater, R.layout.music_category_detail_item/*music_category_detail_item*/, null);
            viewHolder = new PlaceViewHolder(binding.root);
        }
        return viewHolder;
    }
}
