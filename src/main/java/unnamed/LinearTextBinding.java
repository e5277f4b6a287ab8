/*
 * Binding for a LinearLayout root with no bound data. Construction and invalidateAll set a pending
 * bit, and executeBindings only clears it without touching any view. setVariable and onFieldChange
 * do nothing, so that bit is the whole state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearTextBinding extends BaseLinearBinding
{
    private static final SparseIntArray viewIdIndexes;

    /**
     * All bits stay set until the constructor narrows the value to bit 1.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    
    public LinearTextBinding(View root)
    {
        // Three slots: 0 is the root layout, while 1 and 2 come from viewIdIndexes and are not
        // kept.
        this(root, mapBindings(root, 3, null, viewIdIndexes));
    }

    private LinearTextBinding(View root, Object[] bindings)
    {
        super(root);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this)
        {
            // Pending until executeBindings() zeroes the flags; hasPendingBindings() reports true meanwhile.
            mDirtyFlags = 1L << 1;
        }
        o();
    }

    
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // No observable is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L << 1;
        }
        o();
    }

    @Override
    public final void setVariable(Object variable)
    {

    }

    static
    {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.item_divider_view, 1);
        viewIdIndexes.put(R.id.rootLayout, 2);
    }
}
