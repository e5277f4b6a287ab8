/*
 * Binding for a row layout rooted at a RelativeLayout with six further views found by id; it binds
 * no variables, and its only binding step clears the container's click listener on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQBoldTextView;

public final class BoldTextRowBinding extends RelativeLayoutBinding2 {
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags = -1L;

    public BoldTextRowBinding(View root) {
        // Seven slots: index 0 is the root container and indices 1 to 6 come from VIEW_ID_MAP.
        this(root, mapBindings(root, 7, null, VIEW_ID_MAP));
    }

    private BoldTextRowBinding(View root, Object[] bindings) {
        super(root, (RelativeLayout)bindings[0]);
        JQBoldTextView boldHeaderText = (JQBoldTextView)bindings[3];
        TextView arrow = (TextView)bindings[4];
        TextView eyesFreeDescription = (TextView)bindings[5];
        ImageView separatorTop = (ImageView)bindings[2];
        LinearLayout topRule = (LinearLayout)bindings[1];
        View separator = (View)bindings[6];
        this.container.setTag((Object)null);
        this.setRootTag(root);
        synchronized(this) {
            // Bit 2 is the full-rebind flag, the same value invalidateAll sets.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock so bits set while this pass runs are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 3 covers bits 1 and 2; after construction or invalidateAll the flags are 2, so 2 &
        // 3 is nonzero and the listener is cleared.
        long changed = dirtyFlags & 3L;
        if (changed != 0L) {
            this.container.setOnClickListener((View.OnClickListener)null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
        return;
    }

    static {
        // Maps each view id to its slot in the bindings array the constructor casts from.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.top_rule, 1);
        VIEW_ID_MAP.put(R.id.separator_top, 2);
        VIEW_ID_MAP.put(R.id.bold_header_text, 3);
        VIEW_ID_MAP.put(R.id.arrow, 4);
        VIEW_ID_MAP.put(R.id.eyes_free_description, 5);
        VIEW_ID_MAP.put(R.id.separator, 6);
    }
}
