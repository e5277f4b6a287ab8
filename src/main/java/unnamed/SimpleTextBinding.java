/*
 * Binds a root LinearLayout and one text view to a text value. setText stores the value and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings pushes the current text, possibly null, to
 * the view when either bit is set. setVariable ignores its argument, and no field is observed.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SimpleTextBinding extends AbilityHeaderViewBinding {
    private final LinearLayout rootLayout;
    private final TextView textView;
    private long dirtyFlags;
    protected String text;

    public SimpleTextBinding(View view) {
        this(view, mapBindings(view, 2, null, null));
    }

    private SimpleTextBinding(View view, Object[] bindings) {
        // 0 is passed up because nothing is observed, which matches onFieldChange returning false.
        super(view, 0);
        dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        setRootTag(view);
        // Narrows the all-bits value to 2, so the first pass writes the text, which is null until
        // setText is called.
        invalidateAll();
    }

    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        String textValue = text;
        // Mask 3 is bit 1 (from setText) or bit 2 (from invalidateAll).
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.h(textView, textValue);
        }
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
