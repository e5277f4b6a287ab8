/*
 * Binds a single click listener onto a JQButton inside a LinearLayout root. setClickListener
 * stores the listener and raises dirty bit 0x1, while the constructor and invalidateAll raise 0x2.
 * executeBindings takes and clears the flags under the lock, then reattaches the listener when
 * either bit is set. No observable fields are watched, so onFieldChange always returns false and
 * setVariable ignores its argument.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.jacquard.app.ui.view.customviews.JQButton;

public final class ButtonBinding extends ViewDataBinding {

    public final JQButton button;
    protected View.OnClickListener clickListener;
    private long mDirtyFlags;

    // views
    private final LinearLayout rootLayout;
    public ButtonBinding(View view) {
        this(view, mapBindings(view, 2, null, null));
    }

    private ButtonBinding(View view, Object[] bindings) {
        super(view, 0);
        final JQButton button = (JQButton) bindings[1];
        this.button = button;
        mDirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Starting from 0x2 makes the first executeBindings pass attach the current listener,
            // which is still null here.
            mDirtyFlags = 0x2L;
        }
        o();
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.o();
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during the pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // variables
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both the listener bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.button.setOnClickListener(clickListener);
        }
    }
}
