/*
 * Binds a click listener onto a MaterialButton inside a LinearLayout root and clears the button's
 * content description on a full rebind. setClickListener flags 0x2 and invalidateAll flags 0x8;
 * executeBindings copies and clears the flags under the lock, then runs only the writes whose
 * masks match.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;
    public final MaterialButton button;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public MaterialButtonBinding(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private MaterialButtonBinding(View root, Object[] bindings) {
        super(root, 0);
        MaterialButton buttonGet = (MaterialButton) bindings[1];
        this.button = buttonGet;
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x8 pending, so the first pass sets both the listener and the content
        // description.
        invalidateAll();
    }


    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.o();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // In this class only invalidateAll's 0x8 matches 0x9, since nothing here sets 0x1; a
        // setClickListener call alone (0x2) skips this write.
        if ((dirtyFlags & 0x9L) != 0) {
                this.button.setContentDescription(null);
        }
        // 0xa matches 0x2 or 0x8; e.g. after setClickListener the flags are 0x2, so only the
        // listener is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
                this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object lifecycleOwner) {
    }
}
