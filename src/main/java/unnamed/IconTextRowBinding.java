/*
 * Binds a row with an icon, a main text and a detail text, and puts an accessibility delegate on
 * the row layout itself. Each setter stores its value and sets one dirty bit (icon 1, text 2,
 * detail 4, delegate 8), and invalidateAll sets 16. executeBindings takes the bits under the lock
 * and applies each value only when its own bit or 16 is set. After invalidateAll, every view is
 * written, with null for any value never set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextRowBinding extends ViewDataBinding {
    private long dirtyFlags;
    public final LinearLayout rowLayout;
    public final ImageView iconView;
    public final TextView textView;
    private final TextView detailTextView;
    protected String text;
    protected String detailText;
    protected View.AccessibilityDelegate accessibilityDelegate;
    protected Drawable icon;

    public IconTextRowBinding(View view) {
        this(view, mapBindings(view, 4, null, null));
    }

    private IconTextRowBinding(View view, Object[] bindings) {
        // 0 is passed up since no field is observed; onFieldChange returns false for every call.
        super(view, 0);
        this.rowLayout = (LinearLayout) bindings[0];
        this.iconView = (ImageView) bindings[1];
        this.textView = (TextView) bindings[2];
        // Every bit is set while the views are assigned; invalidateAll at the end narrows this to
        // 16.
        this.dirtyFlags = -1;
        this.rowLayout.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.detailTextView = (TextView) bindings[3];
        this.detailTextView.setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.o();
    }

    public final void setText(String value) {
        this.text = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.o();
    }

    public final void setDetailText(String value) {
        this.detailText = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.o();
    }

    /**
     * The delegate goes on the whole row layout, not on the icon or text views, and is applied
     * under mask 24 (16 + 8).
     */
    public final void setAccessibilityDelegate(View.AccessibilityDelegate delegate) {
        this.accessibilityDelegate = delegate;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(41);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable drawable = this.icon;
        String textValue = this.text;
        String detailTextValue = this.detailText;
        View.AccessibilityDelegate delegate = this.accessibilityDelegate;
        // Each mask is 16 plus one setter's bit: 24 delegate, 17 icon, 20 detail, 18 text.
        // Example: after setText alone the flags are 2, so only the last step runs.
        if ((flags & 24) != 0) {
            this.rowLayout.setAccessibilityDelegate(delegate);
        }
        if ((flags & 17) != 0) {
            this.iconView.setImageDrawable(drawable);
        }
        if ((flags & 20) != 0) {
            TextViewBindingAdapter.h(this.detailTextView, detailTextValue);
        }
        if ((flags & 18) != 0) {
            TextViewBindingAdapter.h(this.textView, textValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable ids are handled; values arrive only through the typed setters.
     */
    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
