/*
 * Binding for a simple card layout with no variables or observables. It maps six view slots, keeps
 * only the root LinearLayout, and uses mDirtyFlags only to record that a rebind is pending until
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class SimpleCardContentBinding extends SimpleCardBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    public SimpleCardContentBinding(View view) {
        // The layout's views are mapped once and shared by both constructors.
        this(view, mapBindings(view, 6, sIncludes, sViewsWithIds));
    }

    private SimpleCardContentBinding(View view, Object aobj[]) {
        super(view,
                (LinearLayout)aobj[0]);


        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized(this){
        // The pending value here is 4 rather than 1; hasPendingBindings tests only for nonzero, so
        // the effect is the same.
        mDirtyFlags = 4L;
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

        synchronized(this)
        {
            {
                if(mDirtyFlags != 0L)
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
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    static
    {
        // Slots 1 to 5 are found by id; with root slot 0 they give the six slots mapped in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_badge, 1);
        sViewsWithIds.put(R.id.item_text, 2);
        sViewsWithIds.put(R.id.item_desc, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.settings_image, 5);
    }
}
