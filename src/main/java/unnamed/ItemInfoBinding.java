/*
 * Binds a title bar from a LoadingState view model: the title observable fills the title text, and
 * the loading observable swaps the subtitle for the action container. setViewModel raises bit 0x4,
 * and the constructor and invalidateAll raise 0x8. Field notices raise 0x1 for title and 0x2 for
 * loading. executeBindings snapshots and clears the flags, then re-reads and re-registers only the
 * fields whose bits are set, using local field id 0 for title and 1 for loading, before it updates
 * the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemInfoBinding extends TitleBarBinding {

    /**
     * Slots 4 to 7 come from these ids, while slots 0 to 3 are the root container, subtitle, title
     * and action container.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.close_button2, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout container;

    public ItemInfoBinding(View view) {
        this(view, mapBindings(view, 8, null, sViewsWithIds));
    }

    private ItemInfoBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (TextView) bindings[1], (FrameLayout) bindings[3]);
        View separator = (View) bindings[7];
        ImageView closeButton = (ImageView) bindings[5];
        TextView titleText = (TextView) bindings[2];
        RelativeLayout titleLayout = (RelativeLayout) bindings[4];
        TextView subtitleText = (TextView) bindings[1];
        FrameLayout actionContainer = (FrameLayout) bindings[3];
        ImageView closeButton2 = (ImageView) bindings[6];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        this.actionContainer.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 8 alone satisfies both 0xd and 0xe, so the first pass binds the title and both
            // visibilities.
            mDirtyFlags = 8L;
        }
        o();
    }

    @Override
    public final void setViewModel(LoadingState loadingState) {
        viewModel = loadingState;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean viewModelLoading = false;
        ObservableField viewModelTitle = null;
        int actionContainer2 = 0;
        String viewModelTitleA = null;
        int subtitleTextVisibility = 0;
        ObservableBoolean viewModelLoading1 = null;
        LoadingState viewModel = this.viewModel;

        // 0xf is the union of the title mask 0xd (0x1 | 0x4 | 0x8) and the loading mask 0xe (0x2 |
        // 0x4 | 0x8). Example: a loading notice sets only 0x2, which matches 0xe but not 0xd, so
        // the title is neither re-read nor rewritten.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                // read viewModel.title
                viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Registering under id 0 is what routes later title notices to onFieldChange case
                // 0.
                updateRegistration(0, viewModelTitle);

                // With no view model or no title field, the title stays null and null is still
                // passed to h below.
                if (viewModelTitle != null) {
                    // read the value of viewModel.title
                    viewModelTitleA = (String) viewModelTitle.a;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // read viewModel.loading
                viewModelLoading1 = null;
                if (viewModel != null) {
                    viewModelLoading1 = viewModel.loading;
                }
                // Registering under id 1 routes later loading notices to onChangeViewModelLoading.
                updateRegistration(1, viewModelLoading1);

                // read the value of viewModel.loading
                viewModelLoading = viewModelLoading1 != null ? viewModelLoading1.a : false;
                if ((dirtyFlags & 0xeL) != 0L) {
                    if(viewModelLoading) {
                        dirtyFlags |= 0x00a0L;
                    } else {
                        dirtyFlags |= 0x0050L;
                    }
                }
                // Loading shows the action container and hides the subtitle, and not loading does
                // the reverse, so exactly one of the two is VISIBLE after a loading pass.
                actionContainer2 = viewModelLoading ? View.VISIBLE : View.GONE;
                subtitleTextVisibility = viewModelLoading ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.h(this.titleText, viewModelTitleA);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.subtitleText.setVisibility(subtitleTextVisibility);
            this.actionContainer.setVisibility(actionContainer2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        o();
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Any local field id other than 0 or 1 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField) observable, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        // Only fieldId 0 notices from the title field mark it dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // Only fieldId 0 notices from the loading field mark the visibilities dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
