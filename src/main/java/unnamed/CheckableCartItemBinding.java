/*
 * Binds a three-slot layout (the container, a check box and a delete view) without reading any
 * model. executeBindings only clears the dirty flags, and setVariable and onFieldChange ignore
 * their input, so this binding never changes what the views show.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class CheckableCartItemBinding extends CartItemBaseBinding {

    /**
     * Maps view ids to slots 1 and 2 of the array that mapBindings fills. Slot 0, the container,
     * is not listed here.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.check_box, 1);
        viewIdMap.put(R.id.delete, 2);
    }
    private long dirtyFlags = -1;

    public CheckableCartItemBinding(final View view) {
        this(view, mapBindings(view, 3, null, viewIdMap));
    }

    // Takes the views that mapBindings found under the root view.
    private CheckableCartItemBinding(final View view, final Object[] os) {
        super(view, (LinearLayout)os[0]);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) os[1];
        AppCompatTextView deleteImage = (AppCompatTextView) os[2];
        container.setTag(null);
        bindRootView(view);
        synchronized(this) {
            // One pending bit keeps hasPendingBindings true until the first executeBindings clears
            // it.
            dirtyFlags = 0x2L;
        }
        finishBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestRebind() {
        throw null;
    }

    @Override
    protected boolean onFieldChange(final int position, final Object object, final int type) {
        // Always returns false, because nothing is registered to observe.
        return false;
    }

    @Override
    public void setVariable(final Object object) {
    }
}
