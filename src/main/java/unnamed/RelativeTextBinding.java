/*
 * Binding for a RelativeLayout list row with one text view id mapped; no data reaches any view.
 * The only state is a pending bit, set on construction and by invalidateAll and cleared by
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeTextBinding extends BaseRelativeBinding
{
    private static final SparseIntArray viewIdIndexes;

    /**
     * Holds all bits until the constructor sets it to bit 0.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout rootLayout;

    
    public RelativeTextBinding(View root)
    {
        // Two slots: 0 is the root, and 1 is the text view from viewIdIndexes, which is not kept.
        this(root, mapBindings(root, 2, null, viewIdIndexes));
    }

    private RelativeTextBinding(View root, Object[] bindings)
    {
        super(root);
        this.rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this)
        {
            // Pending until executeBindings() zeroes the flags.
            mDirtyFlags = 1L << 0;
        }
        o();
    }

    
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Reports no change, as nothing is registered.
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
            mDirtyFlags = 1L << 0;
        }
        o();
    }

    /**
     * Ignores its argument; this binding has no variable.
     */
    @Override
    public final void setVariable(Object variable)
    {

    }

    static
    {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.textview_listitem_text, 1);
    }
}
