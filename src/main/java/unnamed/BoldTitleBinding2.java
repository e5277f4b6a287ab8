/*
 * Holds a title view and three layouts from a four-slot layout with no variables: setVariable
 * ignores its argument and onFieldChange never reports a change. The only dirty bit set after
 * construction is bit 3, written by the constructor and invalidateAll. The masks 0xa, 9 and 0xc
 * all include bit 3, so every pass clears the title text, removes both inner layouts' click
 * listeners and sets the container's visibility.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.jacquard.app.ui.view.customviews.JQBoldTextView;

public final class BoldTitleBinding2
        extends ViewDataBinding {
    public final LinearLayout actionsLayout;
    public final RelativeLayout containerLayout;
    public final LinearLayout contentLayout;
    public final JQBoldTextView titleView;
    private long dirtyFlags;

    public BoldTitleBinding2(View view) {
        this(view, mapBindings(view, 4, null, null));
    }

    /**
     * Slot 0 is the root container and slots 1 to 3 are the content, title and actions views; each
     * view's tag is cleared once it has been mapped.
     */
    private BoldTitleBinding2(View view, Object[] bindings) {
        super(view, 0);
        this.titleView = (JQBoldTextView) bindings[2];
        this.contentLayout = (LinearLayout) bindings[1];
        this.actionsLayout = (LinearLayout) bindings[3];
        this.containerLayout = (RelativeLayout) bindings[0];
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.actionsLayout.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 2 and 3 gate both computing the visibility and applying it, so the value is used
        // only in a pass that computed it.
        long visibilityDirty = 0xcL & dirtyFlags;
        int containerLayoutVisibility = visibilityDirty != 0 ? ViewDataBinding.safeUnbox((Integer) null) : 0;
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.titleView, null);
        }

        if ((dirtyFlags & 9L) != 0) {
            this.contentLayout.setOnClickListener(null);
            this.actionsLayout.setOnClickListener(null);
        }

        if (visibilityDirty != 0) {
            this.containerLayout.setVisibility(containerLayoutVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // No binding is contained, so only this binding's own flags count as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
    }}
