/*
 * Shows captured photos in a RecyclerView with an optional footer row after them. Photo rows are
 * PreviewViewHolder instances whose DetailsViewModel gets the photo, its image URI and a numbered
 * title. The footer is an ActionViewHolder. eventBus and hasFooter are public fields that callers
 * set, and eventBus has to be set before rows are created because footers capture it and
 * PreviewClickListener reads it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Observable2<NavigationEvent2> eventBus;
    /**
     * Starts false, so a new adapter shows photos only until a caller turns the footer on.
     */
    public boolean hasFooter = false;
    public List<CapturedImage> photos;
    public final ResourceProvider repository;

    public PhotoAdapter(List<CapturedImage> photos, ResourceProvider resourceProvider) {
        this.photos = photos;
        this.repository = resourceProvider;
    }

    @Override
    public final int getItemCount() {
        // A null list gives no rows. For example, 3 photos with the footer give 4 rows.
        return (this.photos != null) ? hasFooter ? this.photos.size() + 1 : this.photos.size() : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // The optional footer is the extra row after the last photo.
        return (i != this.photos.size() || !this.hasFooter) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == 1) {
            ((ActionViewHolder) viewHolder).observable.viewType = 5;
            return;
        }
        PreviewViewHolder previewViewHolder = (PreviewViewHolder) viewHolder;
        int viewType = PreviewViewHolder.viewType;
        DetailsViewModel detailsViewModel = previewViewHolder.viewModel;
        // The photo is stored first because the URI and title below are derived from it.
        CapturedImage photo = detailsViewModel.playbackState = this.photos.get(i);
        detailsViewModel.artworkUri.set(photo.getImageUri());
        ObservableField<String> observableField2 = detailsViewModel.title;
        String resources = detailsViewModel.resources.getString(R.string.photo_description);
        // Numbering starts at 1. For example, position 0 gives the photo_description text followed
        // by " 1". The StringBuilder capacity is only a size hint.
        observableField2.set(new StringBuilder((String.valueOf(resources).length() + 12)).append(resources).append(" ").append(i + 1).toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        if (i == 1) {
            return new ActionViewHolder((ViewAllStateBinding) DataBinder.inflate(LayoutInflater.from(context), R.layout.product_view_all, viewGroup), eventBus);
        }
        return new PreviewViewHolder(this, (ImagePreviewBindingImpl) DataBinder.inflate(LayoutInflater.from(context), R.layout.product_camera_photo_item, viewGroup));
    }
}
