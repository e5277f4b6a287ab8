/*
 * Binding for a layout whose root is a single TextView, with no variables or observed fields; it
 * only records whether its first bind pass has run.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class PlainTextBinding extends BaseDataBinding {
    public final TextView textView;
    private long dirtyFlags = -1L;

    public PlainTextBinding(View root) {
        // The bindings array has one entry, the root view itself, cast to the text view.
        this(root, (TextView)mapBindings(root, 1, null, null)[0]);
    }

    private PlainTextBinding(View root, TextView textView) {
        super(root, 0);
        this.textView = textView;
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass just clears the pending bit that the constructor and
            // invalidateAll set.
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
