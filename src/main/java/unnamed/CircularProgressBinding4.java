/*
 * Wraps an included progress layout in a FrameLayout container and gives its indeterminate
 * indicator a black tint. The included binding, progress, is handed to the superclass, which
 * stores it as a contained binding. invalidateAll and hasPendingBindings cascade to it, and every
 * executeBindings pass ends by running its pending bindings. A change reported by progress under
 * local field id 0 raises bit 0x1, while the tint is reapplied only on the full-rebind bit 0x8.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class CircularProgressBinding4 extends ProgressContainerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container, includes one circular_progress_bar layout whose binding lands in
        // slot 2; the separator view takes slot 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"circular_progress_bar"}, new int[]{2}, new int[]{R.layout.circular_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public CircularProgressBinding4(View view) {
        this(view, mapBindings(view, 4, sIncludes, sViewsWithIds));
    }

    private CircularProgressBinding4(View view, Object[] bindings) {
        super(view, (ProgressTintBinding) bindings[2], (FrameLayout) bindings[1]);
        // views
        final View divider = (View) bindings[3];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        container.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well means both layouts bind on the first pass.
        progress.invalidateAll();
        o();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        progress.invalidateAll();
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included progress layout also counts as pending here.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ProgressTintBinding) observable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the included binding marks this binding dirty; any other fieldId returns
     * false.
     */
    private boolean onChangeProgress(ProgressTintBinding progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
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
        // Bit 0x8 is set only by the constructor and invalidateAll, so the tint is applied once
        // per full rebind and not on a bare 0x1 change.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.progress.setIndeterminateTint(ColorStateList.valueOf(getColorFromResource(root, R.color.jq_black)));
        }
        // run the pending bindings of the included progress layout
        progress.executePendingBindings();
    }
}
