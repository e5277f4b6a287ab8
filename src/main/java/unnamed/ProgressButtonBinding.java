/*
 * Binds a progress-button layout that includes a circular progress bar binding. The include is
 * declared in sIncludes, lands in slot 3, and is driven from this binding's own rebind and pending
 * checks. Bit 2 of mDirtyFlags marks a new click listener, and bit 4 marks a full rebind, which
 * also sets the bar's indeterminate tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public final class ProgressButtonBinding extends ButtonBindingBase {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    private static final SparseIntArray sViewIdMap;

    private long mDirtyFlags = -1;
    private final FrameLayout mRootLayout;
    private final LinearLayout mContentLayout;

    static {
        // Declares one include inside the view at slot 2, the content layout:
        // circular_progress_bar, whose binding lands in slot 3 of the six-slot array.
        sIncludes.setIncludes(2,
                                              new String[]{"circular_progress_bar"},
                                              new int[]{3},
                                              new int[]{R.layout.circular_progress_bar});
        sViewIdMap = new SparseIntArray();
        // The texture view and progress_button_content get slots 4 and 5 by id.
        sViewIdMap.put(R.id.textureView, 4);
        sViewIdMap.put(R.id.progress_button_content, 5);
    }

    public ProgressButtonBinding(View view) {
        this(view, mapBindings(view, 6, sIncludes, sViewIdMap));
    }

    private ProgressButtonBinding(View view, Object[] bindings) {
        super(view, (ImageButton) bindings[1], (ProgressTintBinding) bindings[3], (LinearLayout) bindings[5]);
        ImageButton declineButton = (ImageButton) bindings[1];
        ProgressTintBinding progressBinding = (ProgressTintBinding) bindings[3];
        LinearLayout container = (LinearLayout) bindings[5];
        TextureView textureView = (TextureView) bindings[4];
        mDeclineButton.setTag(null);
        mRootLayout = (FrameLayout) bindings[0];
        mRootLayout.setTag(null);
        mContentLayout = (LinearLayout) bindings[2];
        mContentLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The included binding is invalidated too, so its first pass also runs in full.
        mProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Retrieves and clears the current dirty state
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 6 re-applies the listener after setClickListener (bit 2) or a full rebind (bit 4);
        // a listener that was never set is passed on as null.
        if ((6 & dirtyFlags) != 0) {
            this.mDeclineButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 4) != 0) {
            // The tint resolves R.color.on_variant against the root view and is applied only on a
            // full rebind, since nothing else changes it.
            this.mProgressBinding.setIndeterminateTint(ColorStateList.valueOf(getColorFromResource(mRoot, R.color.on_variant)));
        }
        // Runs the included binding's pending updates on each pass, whatever bits were set here.
        this.mProgressBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (this.mProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        mProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setBindingVariable(Object variable) {}
}
