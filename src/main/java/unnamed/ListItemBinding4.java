/*
 * Binds a layout that holds a list view inside a relative layout, with no variables and no
 * observed fields. Its flag only marks a pending pass: the constructor and invalidateAll set it,
 * executeBindings clears it without pushing anything, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

public final class ListItemBinding4 extends ListBindingBase {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Maps the list view id to slot 1 of the two mapBindings slots; slot 0 is the root
        // relative layout.
        viewIdMap.put(R.id.list_item_list_view, 1);
    }

    public ListItemBinding4(View root) {
        this(root, mapBindings(root, 2, null, viewIdMap));
    }

    private ListItemBinding4(View root, Object[] bindings) {
        super(root, (ListView) bindings[1], (RelativeLayout) bindings[0]);
        contentLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports a pending pass until executeBindings clears the flags.
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final void setVariable(Object obj) {}

    @Override
    protected final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
