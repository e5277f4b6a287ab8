/*
 * Puts an optional click listener on the root LinearLayout. setClickListener stores it and flags
 * 0x1, invalidateAll flags 0x2, and executeBindings applies the stored listener when either bit is
 * set. No observable slots are used, so onFieldChange never marks anything.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearClickBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;
    public final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public LinearClickBinding(View root) {
        this(root, mapBindings(root, 1, null, null));
    }

    private LinearClickBinding(View root, Object[] bindings) {
        super(root, 0);
        LinearLayout rootLayoutGet = (LinearLayout) bindings[0];
        this.rootLayout = rootLayoutGet;
        // The -1 here is replaced by invalidateAll below, which leaves only the 0x2 full-rebind
        // bit pending for the first pass.
        dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.o();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Either bit applies the listener; a null listener is handed to the root unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object lifecycleOwner) {
    }
}
