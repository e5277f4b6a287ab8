/*
 * Binds a layout rooted in a JQFrameLayout that has no variables and no observed fields, so a
 * binding pass only clears the dirty flags. The constructor maps two slots, with slot 1 found by
 * id through sViewsWithIds. It hands slot 0 to the base class as the root, tags it and sets the
 * one dirty bit, so hasPendingBindings is true until the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.jacquard.app.ui.view.customviews.JQFrameLayout;

public final class FrameLayoutBinding extends FrameLayoutBindingBase {
    /**
     * Maps the frame_layout id to binding slot 1; slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_layout, 1);
    }

    /**
     * Bit 1 means a full rebind is due and zero means nothing is pending; the constructor replaces
     * the initial -1 with 1.
     */
    private long mDirtyFlags = -1L;


    public FrameLayoutBinding(View view) {
        this(view, mapBindings(view, 2, null, sViewsWithIds));
    }

    // The views are mapped once and handed over, as the super call needs them.
    private FrameLayoutBinding(View view, Object[] bindings) {
        super(view, (JQFrameLayout) bindings[0]);
        final FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.o();
    }


    @Override
    public void setVariable(final Object variable) {
        // do nothing
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.o();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
