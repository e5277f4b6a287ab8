/*
 * Binding for a card layout with an add icon, title text, icon and content text, but no variables
 * or observed fields. The constructor casts each mapped view by its slot, keeps only the root
 * LinearLayout, clears its tag and calls o(). executeBindings just clears the dirty flags.
 * invalidateAll restores bit 0x1, so hasPendingBindings reports true until the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQTextView;

public final class TextCardBinding extends BaseCardBinding3 {

    /**
     * Slots 1 to 4 come from these ids and slot 0 is the root, matching the 5 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.content_text, 4);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public TextCardBinding(View view) {
        this(view, mapBindings(view, 5, null, sViewsWithIds));
    }

    private TextCardBinding(View view, Object[] bindings) {
        super(view);
        ImageView addIcon = (ImageView) bindings[1];
        JQTextView contentText = (JQTextView) bindings[4];
        ImageView iconView = (ImageView) bindings[3];
        TextView titleText = (TextView) bindings[2];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Nothing is registered, so every field notice is ignored.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
