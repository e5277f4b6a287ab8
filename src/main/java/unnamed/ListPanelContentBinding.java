/*
 * Binding for a list panel layout that has no variables and no observables. It maps two view
 * slots, keeps the root RelativeLayout, and uses mDirtyFlags only as a pending-rebind marker.
 * Construction tags the root, marks the binding pending and requests a rebind; executeBindings
 * then just clears the marker.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class ListPanelContentBinding extends ListPanelBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    public ListPanelContentBinding(View view)
    {
        // The layout's views are mapped once and shared by both constructors.
        this(view, mapBindings(view, 2, sIncludes, sViewsWithIds));
    }

    private ListPanelContentBinding(View view, Object aobj[])
    {
        super(view, (RelativeLayout)aobj[0]);
        // Every bit is set while the views are tagged, then the value drops to the single pending
        // bit 1.
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized(this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();

    }

    @Override
    protected final void executeBindings()
    {
        synchronized(this)
        {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // Nothing is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void setVariable(Object obj)
    {}

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by id; with root slot 0 that makes the two slots mapped in the
        // constructor.
        sViewsWithIds.put(R.id.list_item_list_view, 1);
    }

}
