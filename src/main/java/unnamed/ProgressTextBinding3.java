/*
 * Wraps an included circular progress bar in a LinearLayout and sets the bar's indeterminate tint
 * to a fixed color. The only change this binding makes itself is that tint, applied on a full pass
 * (bit 2); every pass then runs the include's own pending bindings. invalidateAll() and the
 * constructor invalidate the include as well, and hasPendingBindings() reports pending work in
 * either binding.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQTextView;

public final class ProgressTextBinding3 extends AbstractProgressBinding {
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout mboundView0;

    static {
        includedLayouts.setIncludes(0, new String[]{"circular_progress_bar"}, new int[]{1}, new int[]{R.layout.circular_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // These two ids land in refs[2] and refs[3]. mapBindings() is given 4 slots, enough for refs[0]
        // through refs[3].
        sViewsWithIds.put(R.id.j_qtext_view, 2);
        sViewsWithIds.put(R.id.text_view_3, 3);
    }

    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // unnamed.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.progressModel.invalidateAll();
        o();
    }

    public ProgressTextBinding3(View _bindingComponent) {
        this(_bindingComponent, mapBindings(_bindingComponent, 4, includedLayouts, sViewsWithIds));
    }

    private ProgressTextBinding3(View _bindingComponent, Object[] _refs) {
        // refs[1] is the included progress bar, as set up by setIncludes() in the static block.
        super(_bindingComponent, (ProgressTintBinding) _refs[1]);
        this.dirtyFlags = -1L;
        TextView textView = (TextView) _refs[3];
        JQTextView jQTextView = (JQTextView) _refs[2];
        this.mboundView0 = (LinearLayout) _refs[0];
        this.mboundView0.setTag(null);
        setRootTag(_bindingComponent);
        synchronized (this) {
            // This replaces the -1 with bit 2, so the first pass applies the tint.
            this.dirtyFlags = 2L;
        }
        this.progressModel.invalidateAll();
        o();
    }

    /**
     * Slot 0 is progressModel, and a change with fieldId 0 sets bit 1. executeBindings() tests only bit 2, so
     * such a pass updates only the include.
     */
    @Override // unnamed.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ProgressTintBinding binding = (ProgressTintBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override // unnamed.ViewDataBinding
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared in one locked step, so a bit set later waits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The color is resolved with getColorFromResource on root and wrapped as a single-color
        // ColorStateList; because it never changes, applying it once per full pass is enough.
        if ((dirtyFlags & 2) != 0) {
            this.progressModel.setIndeterminateTint(ColorStateList.valueOf(getColorFromResource(root, R.color.jq_black)));
        }
        // let the included layout run its own pending bindings
        this.progressModel.executePendingBindings();
    }

    @Override // unnamed.ViewDataBinding
    public final void setVariable(Object object) {
    }
}
