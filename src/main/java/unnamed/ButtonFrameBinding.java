/*
 * Binding for a FrameLayout-rooted layout holding a button frame, an add icon, a content layout, a
 * subtitle and an action button, with no variables or observed fields. The constructor casts each
 * mapped view by its slot, clears the root container's tag and calls o(). executeBindings only
 * resets the dirty flags, so the flag value does no more than decide what hasPendingBindings
 * reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ButtonFrameBinding extends FrameBinding3 {

    /**
     * Maps layout ids to slots in the bindings array; slot 0 is the root container and slot 5 is
     * the highest used, matching the 6 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_button, 1);
        sViewsWithIds.put(R.id.add_icon_2, 2);
        sViewsWithIds.put(R.id.content_layout_2, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }

    private long mDirtyFlags = -1L;

    public ButtonFrameBinding(View view) {
        this(view, mapBindings(view, 6, null, sViewsWithIds));
    }

    private ButtonFrameBinding(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[0]);
        ImageView addIcon = (ImageView) bindings[2];
        TextView subtitleText = (TextView) bindings[4];
        Button actionButton = (Button) bindings[5];
        FrameLayout container = (FrameLayout) bindings[0];
        LinearLayout contentLayout = (LinearLayout) bindings[3];
        RelativeLayout frameButton = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 0x1 is the only bit this class ever sets, and any nonzero value means a rebind is
            // pending.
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

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound here, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
