package unnamed;

import android.view.View;

/**
 * Binding for a counter list row (item_counter) or its section header (counter_header_item). The
 * rows have no variables; their holders find the label by id in the root.
 */
public final class ItemCounterBinding extends BoundLayout {
    private long dirtyFlags = -1L;

    public ItemCounterBinding(View root) {
        super(root);
        mapBindings(root, 1, null, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
