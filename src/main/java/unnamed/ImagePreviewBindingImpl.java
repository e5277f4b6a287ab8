/*
 * Binds a DetailsViewModel to a rounded artwork image. The artwork URI is loaded into the image,
 * the title becomes its content description, and a click opens details for the current media
 * image. Field changes and setItem only set bits; executeBindings clears them and updates only the
 * views whose bits are set.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.jacquard.app.ui.customviews.RoundCornersImageView;

public final class ImagePreviewBindingImpl extends ViewDataBinding implements ViewClickCallback {

    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 artworkUri (slot 0), 2 title (slot 1), 4 new item, 8 full invalidate.
     */
    private long dirtyFlags;

    protected DetailsViewModel item;

    private final LinearLayout container;
    
    public final RoundCornersImageView imageView;

    public ImagePreviewBindingImpl(final View root) {
        // No included layouts and no id map. Index 0 is the container and index 1 the image view.
        this(root, mapBindings(root, 2, null, null));
    }

    private ImagePreviewBindingImpl(final View root, final Object[] bindings) {
        super(root, 2);
        this.imageView = (RoundCornersImageView) bindings[1];
        dirtyFlags = -1;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // 8 matches every mask in executeBindings, so the first pass loads the image, sets the
            // description and attaches the listener.
            dirtyFlags = 8;
        }
        o();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // Slot 0 is artworkUri and slot 1 is title. A change with fieldId 0 marks its bit; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setVariable(final Object variable) {
        setItem((DetailsViewModel) variable);
    }
    
    public void setItem(final DetailsViewModel variable) {
        item = variable;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final DetailsViewModel item = this.item;
        Uri uri = null;
        String title = null;
        
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 8+4+1. Example: a title change leaves dirtyFlags at 2; 2 & 0xd is 0, so the
            // image is not reloaded, while 2 & 0xe is 2, so only the content description is reset.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField artworkUri = null;
                if (item != null) {
                    artworkUri = item.artworkUri;
                }
                updateRegistration(0, artworkUri);
                
                if (artworkUri != null) {
                    uri = (Uri) artworkUri.a;
                }
            }
            if ((dirtyFlags & 0xeL) != 0)
            {
                ObservableField obTitle = null;
                if (item != null) {
                    obTitle = item.title;
                }
                updateRegistration(1, obTitle);
                
                if (obTitle != null) {
                    title = (String) obTitle.a;
                }
            }
        }
        
        if ((dirtyFlags & 0xdL) != 0) {
            final RoundCornersImageView imageView = this.imageView;
            // The load is skipped when the view reports no context. uri may be null when the item
            // or its artwork field is null.
            if (imageView.getContext() != null) {
                ImageLoader.with(imageView.getContext()).load(uri).build().dontAnimate().into(imageView);
            }
        }
        // The listener is attached only on a full invalidate, as at construction.
        if ((dirtyFlags & 8L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.imageView.setContentDescription(title);
        }
    }

    @Override
    public void onViewClicked(final int viewId, final View view) {
        // viewId is ignored. The bundle carries the playback state's media image id and a flag
        // marking the preview as opened from the product page.
        final DetailsViewModel data = this.item;
        if (data != null) {
            final Bundle bundle = new Bundle();
            bundle.putLong("mediaImageId", data.playbackState.getMediaImageId());
            bundle.putBoolean("IsImagePreviewFromProductPage", true);
            data.events.emit(new NavigationOpenDetails(bundle));
        }
    }
}
