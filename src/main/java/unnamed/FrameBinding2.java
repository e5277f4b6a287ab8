/*
 * Binding for a layout whose only bound view is a root FrameLayout; its one pass clears that
 * layout's click listener. No fields are observed and setVariable ignores its argument, so only
 * construction and invalidateAll mark it dirty.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding2 extends ViewDataBinding
{
    public final FrameLayout rootLayout;

    private long mDirtyFlags;

    
    public FrameBinding2(View root)
    {
        this(root, mapBindings(root, 1, null, null));
    }

    private FrameBinding2(View root, Object[] bindings)
    {
        super(root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // This all-bits value is replaced by bit 2 just below, before any pass runs.
        mDirtyFlags = -1;
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this)
        {
            // Mask 6 covers bits 1 and 2. This initial value is 4, and 4 & 6 is nonzero, so the
            // first executeBindings() clears the click listener.
            mDirtyFlags = 1L << 2;
        }
        o();
    }

    
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Nothing is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 6L) != 0)
        {
            rootLayout.setOnClickListener(null);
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
            // Bit 2 falls inside mask 6, so each invalidation clears the listener again.
            mDirtyFlags = 1L << 2;
        }
        o();
    }

    @Override
    public final void setVariable(Object variable)
    {

    }
}
