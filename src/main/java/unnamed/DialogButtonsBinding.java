/*
 * Data binding for a view holding a container and two MaterialButton children. Each typed setter
 * stores its value, sets one bit in dirtyFlags, notifies property listeners and requests a rebind.
 * executeBindings later copies and clears the bits under the object lock and applies only the view
 * updates whose bits are set. Bit 0x80 stands for a full refresh and is part of every mask, so
 * invalidateAll makes every update run. A shared click listener, when set, replaces both
 * per-button listeners, and showButtons switches which of the two buttons is visible.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class DialogButtonsBinding extends ConfigAssignButtonBinding {
    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;
    /**
     * Bits: 0x1 label, 0x2 enabled, 0x4 secondary listener, 0x8 primary listener, 0x10 content
     * description, 0x20 shared listener, 0x40 showButtons, 0x80 full refresh. It is read and
     * written only inside synchronized (this).
     */
    private long dirtyFlags;
    private final LinearLayout container;

    protected String contentDescription;

    protected View.OnClickListener primaryClickListener;
    protected String label;

    protected Boolean showButtons;

    protected Boolean enabled;

    protected View.OnClickListener secondaryClickListener;

    protected View.OnClickListener clickListener;

    public DialogButtonsBinding(View view) {
        super(view, 0);
        // Three views are mapped: index 0 is the container, 1 the secondary button and 2 the
        // primary button. Their tags are cleared, and the root view is tagged for this binding.
        Object[] views = mapBindings(view, 3, null,
                null);
        MaterialButton materialButton = (MaterialButton) views[2];
        MaterialButton materialButton2 = (MaterialButton) views[1];
        primaryButton = materialButton;
        secondaryButton = materialButton2;
        // -1 marks every bit until invalidateAll, at the end of the constructor, narrows it to the
        // full-refresh bit.
        dirtyFlags = -1;
        primaryButton.setTag(null);
        container = (LinearLayout) views[0];
        container.setTag(null);
        secondaryButton.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * listeners of its property id, then request a rebind, so executeBindings sees both the value
     * and the bit.
     */
    public final void setPrimaryClickListener(View.OnClickListener onClickListener) {
        primaryClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }


        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public final void setContentDescription(String string) {
        contentDescription = string;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }


        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in the listener masks of both buttons, so setting the shared listener rebinds
     * both buttons.
     */
    public final void setClickListener(View.OnClickListener onClickListener) {
        clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }


        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public final void setEnabled(Boolean boolean_) {
        enabled = boolean_;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }


        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public final void setShowButtons(Boolean boolean_) {
        showButtons = boolean_;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }


        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public final void setSecondaryClickListener(View.OnClickListener onClickListener) {
        secondaryClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }


        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public final void setLabel(String string) {
        label = string;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }


        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelValue = this.label;
        Boolean enabledValue = this.enabled;
        View.OnClickListener secondaryListener = this.secondaryClickListener;
        View.OnClickListener primaryListener = this.primaryClickListener;
        String contentDescriptionValue = this.contentDescription;
        View.OnClickListener sharedListener = this.clickListener;
        Boolean showButtonsValue = this.showButtons;
        boolean labelEmpty = false;
        // 0x81 means the label changed or a full refresh. TextUtils.isEmpty is true for both null
        // and an empty string, so either one falls back to the resource string.
        if ((dirty & 0x81) != 0) {
            labelEmpty = TextUtils.isEmpty(labelValue);
            if ((dirty & 0x81) != 0) {
                if (labelEmpty) {
                    dirty |= 0x20000;

                } else {
                    dirty |= 0x10000;

                }
            }
        }
        boolean primaryEnabled = false;
        // The primary button's enabled state is the inverse of the unboxed enabled value.
        // safeUnbox turns null into false, so a null enabled leaves the primary button enabled.
        if ((dirty & 0x82) != 0) {
            boolean enabledFlag = ViewDataBinding.safeUnbox(enabledValue);
            primaryEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!enabledFlag));
        }
        boolean noSharedListener = false;
        // 0xac combines full refresh, the shared listener and both per-button listeners;
        // noSharedListener is computed once and reused for both buttons.
        if ((dirty & 0xac) != 0) {
            noSharedListener = (sharedListener == null);
            if ((dirty & 0xa8) != 0) {
                if (noSharedListener) {
                    dirty |= 0x200;

                } else {
                    dirty |= 0x100;

                }
            }
            if ((dirty & 0xa4) != 0) {
                if (noSharedListener) {
                    dirty |= 0x800;

                } else {
                    dirty |= 0x400;

                }
            }
        }
        int primaryVisibility = 0;
        int secondaryVisibility = 0;
        if ((dirty & 0xc0) != 0) {
            boolean showButtonsFlag = ViewDataBinding.safeUnbox(showButtonsValue);
            if ((dirty & 0xc0) != 0) {
                if (showButtonsFlag) {
                    dirty |= 0xa000;

                } else {
                    dirty |= 0x5000;

                }
            }
            // Visibility uses View constants 0 (VISIBLE) and 4 (INVISIBLE). showButtons true shows
            // the secondary button and hides the primary one, while false or null does the
            // reverse; INVISIBLE keeps each hidden button's space in the layout.
            secondaryVisibility = showButtonsFlag == true ? 0 : 4;
            primaryVisibility = showButtonsFlag == true ? 4 : 0;
        }
        if ((dirty & 0x81) != 0) {
            if (labelEmpty) {
                // Fallback description when no label is set
                labelValue = this.secondaryButton.getResources().getString(R.string.dialog_learn_more_link);
            }
        } else {
            labelValue = null;
        }
        // A non-null shared listener replaces the primary listener; otherwise the listener set
        // through setPrimaryClickListener is used. For example, with both set, the primary button
        // gets the shared one.
        if ((dirty & 0xa8) != 0) {
            if (!noSharedListener) {
                primaryListener = sharedListener;
            }
        } else {
            primaryListener = null;
        }
        if ((dirty & 0xa4) != 0) {
            if (!noSharedListener) {
                secondaryListener = sharedListener;
            }
        } else {
            secondaryListener = null;
        }
        // Each view write below runs only when its mask matches, so one setter touches only the
        // views that depend on it. For example, setContentDescription alone (0x10) updates just
        // the primary button's description.
        if ((dirty & 0x82) != 0) {
            this.primaryButton.setEnabled(primaryEnabled);
        }
        if ((dirty & 0x90) != 0) {
            this.primaryButton.setContentDescription(contentDescriptionValue);
        }
        if ((dirty & 0xc0) != 0) {
            this.primaryButton.setVisibility(primaryVisibility);
            this.secondaryButton.setVisibility(secondaryVisibility);
        }
        if ((dirty & 0xa8) != 0) {
            this.primaryButton.setOnClickListener(primaryListener);
        }
        // The label, or its fallback, becomes the secondary button's content description, not its
        // visible text.
        if ((dirty & 0x81) != 0) {
            this.secondaryButton.setContentDescription(labelValue);
        }
        if ((dirty & 0xa4) != 0) {
            this.secondaryButton.setOnClickListener(secondaryListener);
        }
    }

    /**
     * Replaces the pending bits with 0x80 rather than adding to them; every mask in
     * executeBindings includes 0x80, so the next pass rewrites every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x80;
        }
        requestRebind();

        return;
    }

    /**
     * True while any bit is pending, from a setter call or invalidateAll until executeBindings
     * clears them.
     */
    @Override
    public final boolean hasPendingBindings() {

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

    /**
     * Returning false reports that no observed field change needs a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
