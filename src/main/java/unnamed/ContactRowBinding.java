/*
 * Shows or hides a contact row's checkbox from the isVisible observable of its VisibilityState
 * view model. setViewModel raises bit 0x4, the constructor and invalidateAll raise 0x8, and a
 * change notice from the registered isVisible field raises 0x1. executeBindings takes and clears
 * these bits under the lock. When any of them is set, it re-reads the field, registers it under
 * local field id 0 and sets the checkbox visibility.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.RoundedImageView;

public final class ContactRowBinding extends ContactItemBinding {

    /**
     * Slots 3 to 10 come from these ids, while slots 0, 1 and 2 hold the root layout, the checkbox
     * and the badge container.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_container, 3);
        sViewsWithIds.put(R.id.avatar_badge, 4);
        sViewsWithIds.put(R.id.status_icon, 5);
        sViewsWithIds.put(R.id.avatar_image, 6);
        sViewsWithIds.put(R.id.item_text, 7);
        sViewsWithIds.put(R.id.item_desc, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.view2_2, 10);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final FrameLayout badgeContainer;

    public ContactRowBinding(View view) {
        this(view, mapBindings(view, 11, null, sViewsWithIds));
    }

    private ContactRowBinding(View view, Object[] bindings) {
        super(view, (RoundedImageView) bindings[6], (LinearLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (ImageView) bindings[5], (AppCompatCheckBox) bindings[1], (View) bindings[10]);
        RoundedImageView avatarImage = (RoundedImageView) bindings[6];
        LinearLayout contentLayout = (LinearLayout) bindings[9];
        TextView nameText = (TextView) bindings[8];
        TextView subtitleText = (TextView) bindings[7];
        ImageView statusIcon = (ImageView) bindings[5];
        RoundedImageView avatarBadge = (RoundedImageView) bindings[4];
        RelativeLayout badgeContainer = (RelativeLayout) bindings[3];
        AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[1];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.badgeContainer = (FrameLayout) bindings[2];
        this.badgeContainer.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Starting with 0x8 makes the first pass read isVisible and set the checkbox
            // visibility.
            mDirtyFlags = 0x8L;
        }
        o();
    }

    @Override
    public final void setViewModel(VisibilityState visibilityState) {
        viewModel = visibilityState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.o();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        o();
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
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field id 0 is registered, and only its fieldId 0 notices mark the checkbox
        // dirty; every other notice returns false.
        if (localFieldId == 0 && onChangeViewModelIsVisible((ObservableBoolean) observable, fieldId)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVisible(ObservableBoolean viewModelIsVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                return true;
        }
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local so the whole pass works from one reference.
        VisibilityState viewModel = this.viewModel;
        boolean viewModelIsVisible = false;
        int checkBoxVisibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a field change, a new view model or a full rebind.
        // Example: setViewModel(vs) sets 0x4, so this pass registers vs.isVisible under id 0, and
        // if its field a is true the checkbox becomes VISIBLE.
        if ((dirtyFlags & 0xdL) != 0L) {
            ObservableBoolean viewModelIsVisibleField = null;
            if (viewModel != null) {
                viewModelIsVisibleField = viewModel.isVisible;
            }
            // This runs on every such pass, including when the view model is null and the field
            // passed is null; registering under id 0 is what routes later notices to
            // onFieldChange.
            updateRegistration(0, viewModelIsVisibleField);

            // A null view model or a null field counts as not visible, so the checkbox ends up
            // GONE.
            viewModelIsVisible = viewModelIsVisibleField != null ? viewModelIsVisibleField.a : false;
            if((dirtyFlags & 0xdL) != 0L) {
                if(viewModelIsVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            checkBoxVisibility = viewModelIsVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            this.checkBox.setVisibility(checkBoxVisibility);
        }
    }
}
