package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the collapsing header that the list screens include (scrollable_header): a title, a
 * subtitle, a message, and the back (secondary), menu (primary) and action buttons, which share
 * the click listener. The including bindings name the title primaryText and the subtitle
 * secondaryText too; actionsHidden hides the menu, and visible is its inverse. Dirty bits: 0x1
 * title, 0x2 subtitle, 0x4 message, 0x8 click listener, 0x10 actions hidden, 0x20 enabled, 0x40
 * first pass.
 */
public class ScrollableHeaderBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final RelativeLayout headerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView avatarImage;
    public final TextView messageView;
    public final ImageView actionButton;
    public final ImageView primaryButton;
    public final ImageView secondaryButton;
    public final View headerShadow;
    protected String title;
    protected String subtitle;
    protected String message;
    protected View.OnClickListener clickListener;
    protected boolean actionsHidden;
    protected boolean enabled = true;
    private long mDirtyFlags = -1L;

    public ScrollableHeaderBinding(View root) {
        this(root, mapBindings(root, 10, null, null));
    }

    private ScrollableHeaderBinding(View root, Object[] bindings) {
        super(root, 0);
        this.appBarLayout = (AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.headerView = (RelativeLayout) bindings[1];
        this.headerView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        // The places list shows its title under this name as the bar collapses, as the other list
        // screens do under titleView: one view (slot 4 is left empty), so that the title shows once.
        this.avatarImage = this.titleView;
        this.messageView = (TextView) bindings[5];
        this.messageView.setTag(null);
        this.actionButton = (ImageView) bindings[6];
        this.actionButton.setTag(null);
        this.primaryButton = (ImageView) bindings[7];
        this.primaryButton.setTag(null);
        this.secondaryButton = (ImageView) bindings[8];
        this.secondaryButton.setTag(null);
        this.headerShadow = (View) bindings[9];
        this.headerShadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(String title) {
        this.title = title;
        markDirty(0x1L);
    }

    public void setPrimaryText(String primaryText) {
        setTitle(primaryText);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        markDirty(0x2L);
    }

    public void setSecondaryText(String secondaryText) {
        setSubtitle(secondaryText);
    }

    public void setMessage(String message) {
        this.message = message;
        markDirty(0x4L);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        markDirty(0x8L);
    }

    public void setActionsHidden(boolean actionsHidden) {
        this.actionsHidden = actionsHidden;
        markDirty(0x10L);
    }

    public void setVisible(boolean visible) {
        setActionsHidden(!visible);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        markDirty(0x20L);
    }

    private void markDirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(messageView, message);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            actionButton.setOnClickListener(clickListener);
            primaryButton.setOnClickListener(clickListener);
            secondaryButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            primaryButton.setVisibility(actionsHidden ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            actionButton.setEnabled(enabled);
        }
    }
}
