/*
 * Wires one click handler to eight views of a summary form that has no included layouts and no
 * observed fields. setClickHandler and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings takes and clears the bits and, if either bit is set,
 * assigns the current handler to those eight views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQTextView;

public final class SummaryFormBinding extends SummaryBindingBase {
    private static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 click handler changed, 0x2 full invalidation; either one triggers the single
     * update block.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven view ids map to slots 9 to 19, giving the twenty slots passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.summary_form_view_2, 9);
        viewIdMap.put(R.id.summary_form_view_3, 10);
        viewIdMap.put(R.id.summary_form_image_view, 11);
        viewIdMap.put(R.id.summary_form_view, 12);
        viewIdMap.put(R.id.summary_form_linear_layout, 13);
        viewIdMap.put(R.id.summary_form_view_4, 14);
        viewIdMap.put(R.id.summary_form_relative_layout, 15);
        viewIdMap.put(R.id.summary_form_edit_text, 16);
        viewIdMap.put(R.id.summary_form_view_5, 17);
        viewIdMap.put(R.id.summary_form_text_view_2, 18);
        viewIdMap.put(R.id.summary_form_text_view, 19);
    }

    public SummaryFormBinding(View view) {
        this(view, mapBindings(view, 20, null, viewIdMap));
    }

    private SummaryFormBinding(View view, Object[] os) {
        super(view,
                (LinearLayout) os[5],
                (EditText) os[16],
                (ImageView) os[11],
                (LinearLayout) os[1],
                (LinearLayout) os[13],
                (TextView) os[19],
                (TextView) os[2],
                (TextView) os[8],
                (JQTextView) os[6],
                (JQTextView) os[3],
                (JQTextView) os[4],
                (TextView) os[7],
                (TextView) os[18],
                (LinearLayout) os[0],
                (RelativeLayout) os[15]);
        this.badgeLayout.setTag(null);
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.layoutStatusBar.setTag(null);
        this.mapContainer.setTag(null);
        this.title.setTag(null);
        this.title2.setTag(null);
        this.title3.setTag(null);
        this.title4.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The first pass therefore applies the handler even if setClickHandler was never
            // called, in which case it passes null.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // A null handler is passed through as is, which removes the click listeners from these
        // views.
        if ((flags & 3L) != 0L) {
            this.badgeLayout.setOnClickListener(clickHandler);
            this.container.setOnClickListener(clickHandler);
            this.imageView.setOnClickListener(clickHandler);
            this.layoutStatusBar.setOnClickListener(clickHandler);
            this.mapContainer.setOnClickListener(clickHandler);
            this.title.setOnClickListener(clickHandler);
            this.title2.setOnClickListener(clickHandler);
            this.title3.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // With no contained bindings, only this binding's own bits decide whether work is pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone satisfies the mask 3, so a pending handler change
            // is still applied.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object o, int i2) {
        // This binding observes no fields, so every callback returns false.
        return false;
    }

    @Override
    public final void setVariable(Object object) {
    }
}
