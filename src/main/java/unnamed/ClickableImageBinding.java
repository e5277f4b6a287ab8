/*
 * Binds a single click listener onto an ImageView inside a LinearLayout. setOnClickListener()
 * stores the listener and sets bit 1, and invalidateAll() sets bit 2. executeBindings() writes the
 * stored listener to the image when either bit is pending, after clearing the flags.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Bit 1 means the click listener was set, and bit 2 is a full pass requested by invalidateAll(). There are no
 * observable slots, so onFieldChange() never marks anything.
 */
public final class ClickableImageBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final ImageView imageView;
    private long dirtyFlags;
    private final LinearLayout mboundView0;

    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // unnamed.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        o();
    }

    public ClickableImageBinding(View _bindingComponent) {
        super(_bindingComponent, 0);
        this.dirtyFlags = -1L;
        // Two refs: index 0 is the root layout and 1 is the image; no id map is passed.
        Object[] _refs = mapBindings(_bindingComponent, 2, null, null);
        this.imageView = (ImageView) _refs[1];
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) _refs[0];
        this.mboundView0.setTag(null);
        setRootTag(_bindingComponent);
        // This replaces the -1 with bit 2, so the first pass applies the listener, which is still
        // null if none has been set.
        invalidateAll();
    }

    @Override // unnamed.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.o();
    }

    @Override // unnamed.ViewDataBinding
    protected final void executeBindings() {
        View.OnClickListener onClickListener;
        long dirtyFlags;
        // The flags are taken and cleared together, so a bit set during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener2 = this.clickListener;
        if ((dirtyFlags & 3) != 0) {
            onClickListener = onClickListener2;
        } else {
            onClickListener = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.imageView.setOnClickListener(onClickListener);
        }
    }

    @Override // unnamed.ViewDataBinding
    public final void setVariable(Object object) {
    }
}
