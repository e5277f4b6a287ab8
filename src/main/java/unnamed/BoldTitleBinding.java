/*
 * Binds a layout with a root LinearLayout and a bold title view, but takes no variables:
 * setVariable ignores its argument and onFieldChange never reports a change. The constructor and
 * invalidateAll set dirty bit 1. executeBindings only clears that bit, so hasPendingBindings turns
 * false after one pass without any view being written.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.jacquard.app.ui.view.customviews.JQBoldTextView;

public final class BoldTitleBinding extends BaseBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout contentLayout;
    private long dirtyFlags;

    static {
        // The title view gets slot 1, and slot 0 holds the root LinearLayout read in the
        // constructor, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.title_view_2, 1);
    }

    public BoldTitleBinding(View view) {
        this(view, mapBindings(view, 2, null, sViewsWithIds));
    }

    private BoldTitleBinding(View view, Object[] bindings) {
        super(view);
        JQBoldTextView titleView = (JQBoldTextView) bindings[1];
        // Every bit is set while the fields are assigned; the synchronized block below narrows
        // this to the single invalidation bit 1.
        dirtyFlags = -1;
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
