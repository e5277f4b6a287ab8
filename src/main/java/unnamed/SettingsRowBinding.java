/*
 * Binds a row with a RelativeLayout root and two LinearLayout parts, with no variables and no
 * observed fields. Its only effect is that a pass with flag 2 set clears the click listeners of
 * both parts; the constructor and invalidateAll both set that flag.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class SettingsRowBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final RelativeLayout rootLayout;

    private long mDirtyFlags;


    public SettingsRowBinding(View view) {
        super(view, 0);

        // Three slots: 0 is the root, and 1 and 2 are the two parts; no ids or includes are
        // passed.
        final Object[] bindings = mapBindings(view, 3, null, null);
        this.firstLayout = (LinearLayout) bindings[1];
        this.secondLayout = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.mDirtyFlags = -1L;

        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // Replaces the initial -1, so the first pass runs with flag 2.
            this.mDirtyFlags = 2L;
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
            this.mDirtyFlags = 2L;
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A click listener set on either part from outside is removed on each pass with flag 2, so
        // it must be set again after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.firstLayout.setOnClickListener(null);
            this.secondLayout.setOnClickListener(null);
        }

    }

}
