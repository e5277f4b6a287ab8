/*
 * Wraps one counter tile of CountAdapter. It creates a SongViewModel from the adapter's resource
 * provider and formatter, binds it to the tile layout, and routes the model's events to
 * MoreOptionClickListener, which emits them on the adapter's eventBus.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

final class CountTileViewHolder extends RecyclerView.ViewHolder {
    /**
     * Matches the tile view type 0 that CountAdapter returns for non-footer rows.
     */
    public static final int viewType = 0;
    final CountAdapter adapter;
    /**
     * Field initializers run after the super constructor has set itemView, so this lookup has a
     * view to search.
     */
    public final FrameLayout container = ((FrameLayout) this.itemView.findViewById(R.id.content_container));
    public final SongViewModel viewModel;

    public CountTileViewHolder(CountAdapter countAdapter, CounterBindingBase counterBindingBase) {
        super(counterBindingBase.root);
        this.adapter = countAdapter;
        this.viewModel = new SongViewModel(countAdapter.repository, countAdapter.timeFormatter);
        this.viewModel.events.subscribeOn(EventSchedulers.IO).subscribe(new MoreOptionClickListener(this));
        counterBindingBase.setCounterModel(this.viewModel);
    }
}
