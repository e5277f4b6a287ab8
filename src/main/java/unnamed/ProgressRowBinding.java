/*
 * Binding for a progress row layout with no variables or observables. It maps nine view slots,
 * keeps only the root LinearLayout, and uses mDirtyFlags solely as a pending-rebind marker that
 * construction sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class ProgressRowBinding extends BaseItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ProgressRowBinding(View view) {
        super(view);

        mDirtyFlags = -1L;
        // Mapping happens after super because the base constructor takes only the root view; root
        // slot 0 is then untagged before the root tag is set.
        Object aobj[] = mapBindings(view, 9, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) aobj[0];
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized(this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void setVariable(final Object obj) {

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        throw new NullPointerException();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are found by id; with root slot 0 they make the nine slots mapped in the
        // constructor.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.progress_row_view_3, 2);
        sViewsWithIds.put(R.id.progress_row_view, 3);
        sViewsWithIds.put(R.id.activity_config_view_3, 4);
        sViewsWithIds.put(R.id.progress_row_view_5, 5);
        sViewsWithIds.put(R.id.progress_row_view_4, 6);
        sViewsWithIds.put(R.id.progress_row_view_2, 7);
        sViewsWithIds.put(R.id.separator, 8);

    }
}
