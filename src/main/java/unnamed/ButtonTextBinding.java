/*
 * Binds a layout with a root LinearLayout, the text view held by TextBinding, an image button and
 * a bold title view. It takes no variables, so each rebind registers null in observable slot 0 and
 * passes null for the text view. Bit 8 marks full invalidation and bit 1 marks a change reported
 * on slot 0. executeBindings reads and clears these bits under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQBoldTextView;

public final class ButtonTextBinding extends TextBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout contentLayout;
    private long dirtyFlags;

    static {
        // The button and title go to slots 2 and 3. Slot 1 is the text view and slot 0 the root
        // layout, which makes four slots in all.
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.title_view_7, 3);
    }

    public ButtonTextBinding(View view) {
        this(view, mapBindings(view, 4, null, sViewsWithIds));
    }

    private ButtonTextBinding(View view, Object[] bindings) {
        // Slot 1 becomes TextBinding's textView, which is why its tag is cleared through the
        // inherited field below.
        super(view, (TextView) bindings[1]);
        ImageButton button = (ImageButton) bindings[2];
        JQBoldTextView titleView = (JQBoldTextView) bindings[3];
        dirtyFlags = -1;
        textView.setTag(null);
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Narrows the all-bits value to 8, the full-invalidation bit, before the first pass is
            // requested.
            dirtyFlags = 8;
        }
        o();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 13 covers bits 1, 4 and 8. Both the fresh state after invalidateAll (8) and a
        // slot-0 change (1) therefore reach these steps.
        if ((flags & 13) != 0) {
            updateRegistration(0, null);
        }
        if ((flags & 13) != 0) {
            TextViewBindingAdapter.h(textView, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 0 is the one registered in executeBindings. A fieldId of 0 there sets bit 1, which mask
     * 13 picks up on the next pass; any other slot or id leaves the flags unchanged.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setVariable(Object variable) {
    }
}
