/*
 * Binds a card of a check box and a text view that has no variables and no observed fields, so its
 * binding pass pushes nothing. Bit 0x2 marks a full refresh, executeBindings only clears the bits,
 * and setVariable and onFieldChange ignore their input.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CheckCardBindingImpl extends CardItemBase  {

    /**
     * Maps R.id.checkBox to index 1 and R.id.text_tv to index 2 of the three-entry bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.text_tv, 2);
    }

    public CheckCardBindingImpl(View view) {
        this(view, mapBindings(view, 3, null, sViewsWithIds));
    }

    private CheckCardBindingImpl(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0]);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[1];
        TextView textView = (TextView) bindings[2];
        layout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is ever registered, so every change is reported as not handled.
        return false;
    }
    @Override
    public final void setVariable(Object variable) {
    }

}
