/*
 * Wraps one photo row of PhotoAdapter. It creates a DetailsViewModel from the adapter's resource
 * provider, binds it to the row layout, and subscribes a PreviewClickListener to the model's
 * events.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class PreviewViewHolder extends RecyclerView.ViewHolder {
    /**
     * Matches the photo row type 0 that PhotoAdapter returns for non-footer rows.
     */
    public static final int viewType = 0;
    final PhotoAdapter adapter;
    public final DetailsViewModel viewModel;

    public PreviewViewHolder(PhotoAdapter photoAdapter, ImagePreviewBindingImpl imagePreviewBindingImpl) {
        super(imagePreviewBindingImpl.root);
        this.adapter = photoAdapter;
        this.viewModel = new DetailsViewModel(photoAdapter.repository);
        this.viewModel.events.subscribeOn(EventSchedulers.IO).subscribe(new PreviewClickListener(this));
        imagePreviewBindingImpl.setItem(this.viewModel);
    }
}
