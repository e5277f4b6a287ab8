/*
 * Binds three boolean observables of an AnimationHelper state to a row: emptyVisible drives
 * editButton visibility, contentVisible drives iconView visibility, and errorVisible animates
 * subtitleView through AnimationHelper.animateVisibility. A long of dirty bits records what
 * changed. setState, the change handlers and invalidateAll set bits and request a rebind;
 * executeBindings snapshots and clears them, then refreshes only the views whose mask matches.
 * Observables are registered in slots 0 to 2, and onFieldChange routes each slot back to its
 * handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ActionRowWithTextBinding extends GestureListItemBinding {
    /**
     * Maps view ids to slots of the array mapBindings returns; the constructor reads slots 5, 7
     * and 8 from it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 means errorVisible changed, 2 contentVisible, 4 emptyVisible, 8 the state was
     * replaced, and 16 is a full refresh. Every read and write of it is made under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.player_container, 4);
        viewsWithIds.put(R.id.action_row_with_text_image_button, 5);
        viewsWithIds.put(R.id.action_row_with_text_view, 6);
        viewsWithIds.put(R.id.action_row_with_text_text_view, 7);
        viewsWithIds.put(R.id.view2_2, 8);
    }

    public ActionRowWithTextBinding(View root) {
        this(root, mapBindings(root, 9, null, viewsWithIds));
    }

    private ActionRowWithTextBinding(View root, Object[] bindings) {
        // Slots 1, 2, 5, 0, 7, 3 and 8 become editButton, iconView, deleteButton, rootLayout,
        // titleView, subtitleView and divider; the cast order must follow the superclass parameter
        // order.
        super(root, (ImageButton) bindings[1], (ImageView) bindings[2], (ImageButton) bindings[5], (RelativeLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[3], (View) bindings[8]);
        editButton.setTag(null);
        iconView.setTag(null);
        rootLayout.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // Setting 16 alone is enough for a first full pass, since each of the masks 25, 26 and 28
        // in executeBindings includes it.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void setState(AnimationHelper state) {
        this.state = state;
        synchronized (this) {
            // Bit 8 falls inside all three masks, so a new state re-registers all three
            // observables and refreshes every view.
            dirtyFlags |= 8L;
        }
        // Reports property id 2 to listeners before scheduling the rebind that applies the new
        // state.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits that are kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnimationHelper state = this.state;
        boolean subtitleFlag;
        int iconVisibility;
        int editVisibility;
        // Example: a contentVisible change alone leaves dirtyFlags at 2; 2 & 25 is 0, so
        // subtitleView is not touched; 2 & 26 is 2, so iconView is recomputed; 2 & 28 is 0, so
        // editButton is left alone.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                ObservableBoolean flagField;
                if (state != null) {
                    flagField = state.errorVisible;
                } else {
                    flagField = null;
                }
                // Re-registering on each pass moves observation to the current state's field; with
                // a null state the slot is registered with null and the flag reads false.
                updateRegistration(0, flagField);
                if (flagField != null) {
                    subtitleFlag = flagField.mValue;
                } else {
                    subtitleFlag = false;
                }
            } else {
                subtitleFlag = false;
            }

            long iconMask = dirtyFlags & 26L;
            if (iconMask != 0L) {
                ObservableBoolean iconField;
                if (state != null) {
                    iconField = state.contentVisible;
                } else {
                    iconField = null;
                }
                updateRegistration(1, iconField);
                boolean iconVisible;
                if (iconField != null) {
                    iconVisible = iconField.mValue;
                } else {
                    iconVisible = false;
                }
                if (iconMask != 0L) {
                    if (iconVisible) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a false or missing contentVisible hides
                // the icon.
                if (iconVisible != true) {
                    iconVisibility = 8;
                } else {
                    iconVisibility = 0;
                }
            } else {
                iconVisibility = 0;
            }

            long editMask = dirtyFlags & 28L;
            if (editMask != 0L) {
                ObservableBoolean editField = null;
                if (state != null) {
                    editField = state.emptyVisible;
                }
                updateRegistration(2, editField);
                boolean editVisible;
                if (editField != null) {
                    editVisible = editField.mValue;
                } else {
                    editVisible = false;
                }
                if (editMask != 0L) {
                    if (editVisible) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                // Same rule for emptyVisible: false, or a null state, hides editButton.
                editVisibility = editVisible != true ? 8 : 0;
            } else {
                editVisibility = 0;
            }
        } else {
            iconVisibility = 0;
            subtitleFlag = false;
            editVisibility = 0;
        }

        // Views are written only when their mask matches, so unrelated changes never reset them to
        // the default values assigned above.
        if ((dirtyFlags & 28L) != 0L) {
            editButton.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 26L) != 0L) {
            iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 25L) != 0L) {
            // subtitleView goes through animateVisibility rather than setVisibility, driven by the
            // errorVisible value.
            AnimationHelper.animateVisibility(subtitleView, subtitleFlag);
        }
    }

    /**
     * True while any bit remains, that is, between a request and the executeBindings pass that
     * clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Routes a change from registration slot 0, 1 or 2 to its handler; other slots report false.
     */
    @Override
    protected final boolean onFieldChange(int fieldId, Object field, int changeId) {
        switch (fieldId) {
            case 0:
                return onChangeSubtitleFlag((ObservableBoolean) field, changeId);
            case 1:
                return onChangeIconVisible((ObservableBoolean) field, changeId);
            case 2:
                return onChangeEditVisible((ObservableBoolean) field, changeId);
            default:
                return false;
        }
    }

    /**
     * Only changeId 0 marks bit 1 and returns true; any other change id is ignored and returns
     * false. The next two handlers follow the same pattern with bits 2 and 4.
     */
    private boolean onChangeSubtitleFlag(ObservableBoolean field, int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIconVisible(ObservableBoolean field, int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeEditVisible(ObservableBoolean field, int changeId) {
        if (changeId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Replaces the bits with 16 rather than ORing it in; every mask includes 16, so the next pass
     * refreshes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Ignores its argument; the state enters only through setState.
     */
    @Override
    public final void setVariable(Object variable) {
    }
}
