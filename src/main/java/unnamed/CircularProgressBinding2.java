/*
 * Binds a close button and a container holding an included circular progress layout, whose binding
 * is reached through source. The constructor and invalidateAll set bit 0x4 and invalidate the
 * included binding, and setClickListener sets 0x2. executeBindings reads and clears the bits under
 * the lock, then applies the listener and a white indeterminate tint. It always flushes the
 * included binding afterwards, so parent and child update together.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public final class CircularProgressBinding2 extends ImageActionBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;

    static {
        // Registers one included layout inside view 1, with its binding stored in slot 3 of the
        // five-slot array that mapBindings fills.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"circular_progress_bar"}, new int[]{3}, new int[]{R.layout.circular_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ring_image_view, 4);
    }

    public CircularProgressBinding2(View view) {
        this(view, mapBindings(view, 5, sIncludes, sViewsWithIds));
    }

    private CircularProgressBinding2(View view, Object[] object) {
        super(view, (ImageButton)object[2], (ProgressTintBinding)object[3], (LinearLayout)object[1]);
        ImageButton imageButton = (ImageButton)object[2];
        ProgressTintBinding progressTintBinding = (ProgressTintBinding)object[3];
        LinearLayout linearLayout = (LinearLayout)object[1];
        TextureView textureView = (TextureView)object[4];
        this.closeButton.setTag(null);
        this.rootLayout = (FrameLayout)object[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // 0x4 is the full-rebind bit, so the first pass applies both the listener and the
            // tint; the tint depends on no changing value and is applied only then.
            this.dirtyFlags = 0x4L;
        }
        this.source.invalidateAll();
        this.o();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(63);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 6 covers bit 0x2 from setClickListener and the full-rebind bit 0x4, so the listener
        // is reapplied in both cases, and a null listener is passed through as is.
        if ((6L & dirtyFlags) != 0L) {
            this.closeButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.source.setIndeterminateTint(ColorStateList.valueOf(this.getColorFromResource(this.root, R.color.jq_white)));
        }
        // Runs on every pass, not just when a bit is set, so pending changes in the included
        // binding are flushed along with this one.
        this.source.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts too, matching the unconditional flush in
        // executeBindings.
        if (this.source.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        ProgressTintBinding progressTintBinding = (ProgressTintBinding)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 1L | this.dirtyFlags;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.source.invalidateAll();
        this.o();
    }

    @Override
    public final void setVariable(Object object) {}
}
