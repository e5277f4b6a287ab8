/*
 * Drives a TextView label and an ImageView icon from two Boolean flags and two click listeners.
 * Each setter stores its value and ORs in its own bit; executeBindings() clears the flags and
 * recomputes only what the masks cover. isFirstEnabled picks the label's string resource and
 * isSecondEnabled its visibility. firstClickListener goes to the icon, and secondClickListener
 * goes to the label.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Bits are 1 isFirstEnabled, 2 firstClickListener, 4 isSecondEnabled, 8 secondClickListener and 16
 * a full pass from invalidateAll(). Bits 32 to 256 are branch markers. Masks are 17 label text, 18 icon click,
 * 20 label visibility and 24 label click.
 */
public final class ClickableTextBinding extends ViewDataBinding {
    protected View.OnClickListener firstClickListener;
    public final ImageView icon;
    protected Boolean isFirstEnabled;
    protected Boolean isSecondEnabled;
    public final TextView label;
    private long dirtyFlags;
    private final RelativeLayout mboundView0;
    protected View.OnClickListener secondClickListener;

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
            this.dirtyFlags = 16L;
        }
        o();
    }

    public ClickableTextBinding(View _bindingComponent) {
        super(_bindingComponent, 0);
        this.dirtyFlags = -1L;
        Object[] _refs = mapBindings(_bindingComponent, 3, null, null);
        this.icon = (ImageView) _refs[1];
        this.icon.setTag(null);
        this.label = (TextView) _refs[2];
        this.label.setTag(null);
        this.mboundView0 = (RelativeLayout) _refs[0];
        this.mboundView0.setTag(null);
        setRootTag(_bindingComponent);
        // The constructor's -1 is replaced by bit 16, which every mask includes, so the first pass
        // sets the text, the visibility and both listeners.
        invalidateAll();
    }

    @Override // unnamed.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        super.o();
    }

    public final void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        super.o();
    }

    public final void setFirstEnabled(Boolean isFirstEnabled) {
        this.isFirstEnabled = isFirstEnabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.o();
    }

    public final void setSecondEnabled(Boolean isSecondEnabled) {
        this.isSecondEnabled = isSecondEnabled;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.o();
    }

    @Override // unnamed.ViewDataBinding
    protected final void executeBindings() {
        String label;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // All four values are read even when their bits are clear; only the mask checks below
        // decide which views are written.
        Boolean bool = this.isFirstEnabled;
        View.OnClickListener onClickListener = this.firstClickListener;
        Boolean bool2 = this.isSecondEnabled;
        View.OnClickListener onClickListener2 = this.secondClickListener;
        long firstDirty = dirtyFlags & 17;
        if (firstDirty != 0) {
            // A null isFirstEnabled goes through safeUnbox rather than plain auto-unboxing. With
            // false the label gets tag_list_edit, and with true it gets place_name_prompt.
            boolean v = ViewDataBinding.safeUnbox(bool);
            // the bits above 16 only record which branch each expression took
            if (firstDirty != 0) {
                if (v) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            Resources resources = this.label.getResources();
            label = resources.getString(v ? R.string.place_name_prompt : R.string.tag_list_edit);
        } else {
            label = null;
        }
        long secondDirty = dirtyFlags & 20;
        // 0 is View.VISIBLE. It stays 0 when mask 20 is clear, but then no visibility is written.
        int visibility = 0;
        if (secondDirty != 0) {
            boolean v2 = ViewDataBinding.safeUnbox(bool2);
            if (secondDirty != 0) {
                if (v2) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (!v2) {
                // When isSecondEnabled is false, the label becomes GONE (8) and takes no layout
                // space; true leaves it VISIBLE.
                visibility = 8;
            }
        }
        // Each view write is gated by its own mask. For example, setSecondClickListener() sets bit
        // 8, only 24 matches it, and so only the label's listener is rewritten.
        if ((dirtyFlags & 18) != 0) {
            this.icon.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 24) != 0) {
            this.label.setOnClickListener(onClickListener2);
        }
        if ((dirtyFlags & 17) != 0) {
            BindingAdapters.setText(this.label, label);
        }
        if ((dirtyFlags & 20) != 0) {
            this.label.setVisibility(visibility);
        }
    }

    @Override // unnamed.ViewDataBinding
    public final void setVariable(Object object) {
    }
}
