/*
 * Data binding for a list row. Each typed setter stores its value, marks one bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * pushes only the changed values into the title, description, icon, toggle and divider views and
 * into the row's click listener. Bit 0x40 means a full refresh and is part of every mask, so
 * invalidateAll refreshes every view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

public final class ListItemBinding3 extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final AppCompatTextView titleView;
    private final LinearLayout actionsLayout;
    private final AppCompatImageView iconView;
    private final AppCompatTextView descriptionView;
    private final AppCompatImageView toggleView;
    private final View dividerView;
    /**
     * Bits: 0x1 icon, 0x2 showDivider, 0x4 title, 0x8 showIcon, 0x10 click listener, 0x20
     * description, 0x40 full refresh. It is accessed only under synchronized (this).
     */
    private long dirtyFlags;

    protected Drawable icon;

    protected Boolean showDivider;

    protected String title;

    protected Boolean showIcon;

    protected View.OnClickListener clickListener;

    protected String description;

    public ListItemBinding3(View view) {
        super(view, 0);
        // Indices 0 to 6 map to actionsLayout, rootLayout, iconView, titleView, descriptionView,
        // toggleView and dividerView; each tag is cleared before setRootTag tags the root.
        Object[] views = mapBindings(view, 7, null, null);
        LinearLayout linearLayout = (LinearLayout) views[1];

        AppCompatTextView appCompatTextView = (AppCompatTextView) views[3];
        rootLayout = linearLayout;
        titleView = appCompatTextView;

        // -1 marks every bit until invalidateAll, at the end of the constructor, narrows it to
        // 0x40.
        this.dirtyFlags = -1;

        rootLayout.setTag(null);
        titleView.setTag(null);
        actionsLayout = (LinearLayout) views[0];
        actionsLayout.setTag(null);
        iconView = (android.support.v7.widget.AppCompatImageView) views[2];
        iconView.setTag(null);
        descriptionView = (android.support.v7.widget.AppCompatTextView) views[4];
        descriptionView.setTag(null);
        toggleView = (android.support.v7.widget.AppCompatImageView) views[5];
        toggleView.setTag(null);
        dividerView = (View) views[6];
        dividerView.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    /**
     * Like every setter here, this stores the value, sets its bit under the lock, notifies
     * listeners of its property id, then requests a rebind.
     */
    public final void setDescription(String string) {
        description = string;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }


        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public final void setTitle(String string) {
        title = string;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }


        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }


        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * showIcon drives the visibility of toggleView, not iconView; iconView only receives the icon
     * drawable as its background.
     */
    public final void setShowIcon(Boolean boolean_) {
        showIcon = boolean_;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }


        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public final void setShowDivider(Boolean boolean_) {
        showDivider = boolean_;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }


        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public final void setIcon(Drawable drawable) {
        icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }


        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable iconValue = this.icon;
        Boolean showDividerValue = this.showDivider;
        String titleValue = this.title;
        Boolean showIconValue = this.showIcon;
        View.OnClickListener clickListenerValue = this.clickListener;
        String descriptionValue = this.description;
        int dividerVisibility = 0;
        int toggleVisibility = 0;
        // 0x42 means showDivider changed or a full refresh. safeUnbox maps null to false, so a
        // null or false flag gives 8 (View.GONE) and the divider takes no space, while true gives
        // 0 (View.VISIBLE).
        if ((dirty & 0x42) != 0) {
            boolean showDividerFlag = ViewDataBinding.safeUnbox(showDividerValue);
            if ((dirty & 0x42) != 0) {
                if (showDividerFlag) {
                    dirty |= 0x400;

                } else {
                    dirty |= 0x200;

                }
            }

            dividerVisibility = showDividerFlag == true ? 0 : 8;

        }
        // The same rule applies to toggleView: showIcon true gives 0, and false or null gives 8.
        if ((dirty & 0x48) != 0) {
            boolean showIconFlag = ViewDataBinding.safeUnbox(showIconValue);
            if ((dirty & 0x48) != 0) {
                if (showIconFlag) {
                    dirty |= 0x100;

                } else {
                    dirty |= 0x80;

                }
            }

            toggleVisibility = showIconFlag == true ? 0 : 8;

        }
        if ((dirty & 0x50) != 0) {
            // The listener is set on rootLayout even when it is null, which removes any earlier
            // listener.
            this.rootLayout.setOnClickListener(clickListenerValue);
        }
        if ((dirty & 0x44) != 0) {
            // Masks 0x44 and 0x60 limit the text writes to title changes and description changes
            // respectively, plus full refreshes.
            BindingAdapters2.setText(this.titleView, titleValue);
        }
        if ((dirty & 0x41) != 0) {
            // The drawable is applied with setBackground, so a null icon clears the background.
            this.iconView.setBackground(iconValue);
        }
        if ((dirty & 0x60) != 0) {
            BindingAdapters2.setText(this.descriptionView, descriptionValue);
        }
        if ((dirty & 0x48) != 0) {
            this.toggleView.setVisibility(toggleVisibility);
        }
        if ((dirty & 0x42) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
        }
    }

    /**
     * Replaces the pending bits with 0x40, which every mask in executeBindings includes, so the
     * next pass rewrites all six bound views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40;
        }
        requestRebind();

        return;
    }

    @Override
    public final boolean hasPendingBindings() {

        // True from any setter call or invalidateAll until executeBindings clears the bits.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void setVariable(Object object) {

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }
}
