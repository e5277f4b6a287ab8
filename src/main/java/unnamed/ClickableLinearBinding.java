/*
 * Binds a layout in which a root LinearLayout holds the inner LinearLayout that LinearBinding
 * exposes as containerLayout, plus a label view. It has no variables and observes nothing. Each
 * rebind, started through the invalidation bit 2, sets the container's click listener to null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.jacquard.app.ui.view.customviews.JQTextView;

public final class ClickableLinearBinding extends LinearBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout contentLayout;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.label_view, 2);
    }

    public ClickableLinearBinding(View view) {
        this(view, mapBindings(view, 3, null, sViewsWithIds));
    }

    private ClickableLinearBinding(View view, Object[] bindings) {
        // Slot 1 is the container handed to LinearBinding, slot 0 the root layout and slot 2 the
        // label from sViewsWithIds: three slots in all.
        super(view, (LinearLayout) bindings[1]);
        JQTextView labelView = (JQTextView) bindings[2];
        dirtyFlags = -1;
        containerLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the all-bits value set above with 2, the only bit executeBindings needs.
            dirtyFlags = 2;
        }
        o();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 3 covers bits 1 and 2. Bit 2, set by the constructor and invalidateAll, is what
        // brings a pass here.
        if ((flags & 3) != 0) {
            containerLayout.setOnClickListener(null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
    }
}
