package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The row declares no variables, so executeBindings() only clears the dirty bits and never touches a view.
 */
public final class SimpleRowBinding extends SimpleBindingBase {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is found by id at slot 1. Slot 0 is the root, giving the array size 2.
        sViewsWithIds.put(R.id.simple_text_view, 1);
    }
    private final RelativeLayout rootLayout;

    public SimpleRowBinding(View root) {
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }
    private SimpleRowBinding(View root, Object[] bindings) {
        super(root);
        TextView textView = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Replaces the initial -1 with bit 1, so hasPendingBindings() reports pending work until the first
                // executeBindings() pass.
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
