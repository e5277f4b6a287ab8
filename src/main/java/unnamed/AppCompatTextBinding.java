/*
 * Binding for a layout whose root view is itself a single text view, with no variables and no
 * observed fields, so its only work is tracking whether a first bind pass is still pending.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public final class AppCompatTextBinding extends BaseDataBinding {
    public final AppCompatTextView textView;
    private long dirtyFlags = -1L;

    public AppCompatTextBinding(View root) {
        // The layout holds one bound view, slot 0, which is the root itself and is cast to the
        // text view.
        this(root, (AppCompatTextView)mapBindings(root, 1, null, null)[0]);
    }

    private AppCompatTextBinding(View root, AppCompatTextView textView) {
        super(root, 0);
        this.textView = textView;
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        synchronized(this) {
            // Bit 1 marks a full rebind; executeBindings only clears it because nothing is bound.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
        return;
    }
}
