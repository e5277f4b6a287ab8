/*
 * Binds a MapPreviewViewModel to a preview row with a title, a subtitle and an image, and turns
 * clicks on three views into navigation events. Bits 0x1 to 0x10 mark observable slots 0 to 4,
 * 0x20 marks a new view model and 0x40 a full refresh; 0x40 is also the only bit that attaches the
 * click listeners. executeBindings takes and clears the mask under the lock, then reads and
 * re-registers the dirty observables and writes the views. Clicks reach onClick with ids 1 to 3,
 * and each click reads lastLocation from the view model that is current at that moment.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.makeramen.RoundedImageView;

public final class MapPreviewBinding extends TextImageBaseBinding implements ViewClickCallback {

    /**
     * Maps views that have an id but no binding expression to their componentRoots index.
     * left_guideline is placed at index 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_guideline, 6);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final FrameLayout contentFrame;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;

    public MapPreviewBinding(final View root) {
        // Seven roots: 0 is the root layout, 1 the content frame, 2 the image, 5 the container and
        // 6 the left guideline. Indexes 3 and 4 are the two text views.
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private MapPreviewBinding(final View root, Object[] componentRoots) {
        super(root, (FrameLayout) componentRoots[5], (AppCompatTextView) componentRoots[4],
                (AppCompatTextView) componentRoots[3],
                (RoundedImageView) componentRoots[2]);
        final FrameLayout container = (FrameLayout) componentRoots[5];
        ImageView leftGuideline = (ImageView) componentRoots[6];
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) componentRoots[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) componentRoots[1];
        this.contentFrame.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ViewClickListener(this, 1);
        // These ids become the id argument of onClick: 1 for the root layout, 2 for the image and
        // 3 for the container, matching the listeners set in executeBindings.
        this.mCallback3 = new ViewClickListener(this, 3);
        this.mCallback2 = new ViewClickListener(this, 2);
        synchronized (this) {
            // 0x40 is the full-refresh bit. It is part of every read mask, and it alone controls
            // the listener setup.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void onClick(int id, final View view) {
        // Each case reads this.viewModel when the click happens and does nothing if it is null, so
        // clicks that arrive before a view model is set are ignored.
        switch (id) {
            case 3: {
                // Event on MapPreviewViewModel
                MapPreviewViewModel moreOptions = this.viewModel;
                if (moreOptions != null) {
                    // A container click emits the more-options event, carrying the view model's
                    // last location.
                    moreOptions.events.emit(new NavigationMoreOptionClick(moreOptions.lastLocation));
                }
                break;
            }
            case 1: {
                // Event on MapPreviewViewModel
                MapPreviewViewModel detailsViewModel = this.viewModel;
                if (detailsViewModel != null) {
                    // A root-layout click opens the details for the last location.
                    detailsViewModel.events.emit(new NavigationOpenDetailsPlace(detailsViewModel.lastLocation));
                }
                break;
            }
            case 2: {
                // Event on MapPreviewViewModel
                MapPreviewViewModel iconClick = this.viewModel;
                if (iconClick != null) {
                    // An image click emits the map-icon event, also carrying the last location.
                    iconClick.events.emit(new NavigationMapIconClick(iconClick.lastLocation));
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(final MapPreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every read mask, so a new view model makes the next pass re-read all
            // five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so bits set during this pass trigger
        // another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapPreviewViewModel viewModel = this.viewModel;
        CharSequence subtitleGet = null;
        int iconVisibilityGet = 0;
        CharSequence secondaryAddressGet = null;
        CharSequence primaryAddressGet = null;
        String titleGet = null;

        // 0x7F covers bits 0 to 6. A pass with none of these bits set writes nothing.
        if ((dirtyFlags & 0x7FL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // read MapPreviewViewModel.subtitle
                ObservableField<String> subtitle = null;
                if (viewModel != null) {
                    subtitle = viewModel.subtitle;
                }
                updateRegistration(0, subtitle);


                if (subtitle != null) {
                    // read MapPreviewViewModel.subtitle.get()
                    subtitleGet = subtitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read MapPreviewViewModel.secondaryAddress
                ObservableField<String> secondaryAddress = null;
                if (viewModel != null) {
                    secondaryAddress = viewModel.secondaryAddress;
                }
                updateRegistration(1, secondaryAddress);


                if (secondaryAddress != null) {
                    // read MapPreviewViewModel.secondaryAddress.get()
                    secondaryAddressGet = secondaryAddress.get();
                }
            }
            // iconVisibility and title are read together because both feed one image-loading call.
            // 0x74 = 0x40 | 0x20 | 0x10 (title) | 0x4 (iconVisibility), so a change to either one
            // reloads the image.
            if ((dirtyFlags & 0x74L) != 0) {
                // read MapPreviewViewModel.iconVisibility
                ObservableInt iconVisibility = null;
                // read MapPreviewViewModel.title
                ObservableField<String> title = null;
                if (viewModel != null) {
                    iconVisibility = viewModel.iconVisibility;
                    title = viewModel.title;
                }
                updateRegistration(2, iconVisibility);
                updateRegistration(4, title);


                if (iconVisibility != null) {
                    // read MapPreviewViewModel.iconVisibility.get()
                    iconVisibilityGet = iconVisibility.get();
                }
                if (title != null) {
                    // read MapPreviewViewModel.title.get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read MapPreviewViewModel.primaryAddress
                ObservableField<String> primaryAddress = null;
                if (viewModel != null) {
                    primaryAddress = viewModel.primaryAddress;
                }
                updateRegistration(3, primaryAddress);


                if (primaryAddress != null) {
                    // read MapPreviewViewModel.primaryAddress.get()
                    primaryAddressGet = primaryAddress.get();
                }
            }
        }
        // Listeners are attached only on a full-refresh pass. A new view model needs no new
        // listeners, because onClick reads the view model itself.
        if ((dirtyFlags & 0x40L) != 0) {
            this.container.setOnClickListener(this.mCallback3);
            this.rootLayout.setOnClickListener(this.mCallback1);
            this.image.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The title view shows secondaryAddress, and the subtitle view below shows
            // primaryAddress. A null value, such as when there is no view model, goes straight to
            // BindingAdapters.setText.
            BindingAdapters.setText(this.title, secondaryAddressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setText(this.subtitle, primaryAddressGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The subtitle field is used as the image's content description, not as visible text.
            this.image.setContentDescription(subtitleGet);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Passes the title string and the iconVisibility int to the image helper. With no view
            // model these are null and 0.
            ImageViewHelper.loadImageWithPlaceholder(this.image, titleGet, iconVisibilityGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no contained binding here, so work is pending only when this mask is
            // non-zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot n maps to bit 1 << n, so slot 4 maps to 0x10. Only a BR._all change sets the bit
        // and returns true.
        switch (localFieldId) {
            case 0: {
                final ObservableField<String> subtitle = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableField<String> secondaryAddress = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableInt iconVisibility = (ObservableInt) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final ObservableField<String> primaryAddress = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final ObservableField<String> title = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setVariable(Object variable) {
        // Casts without a check, so a variable of the wrong type throws ClassCastException.
        setViewModel((MapPreviewViewModel) variable);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 is enough, because it selects every read block and also reattaches
            // the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
