/*
 * Binds a RemoteCameraConfigViewModel to a layout made of a root RelativeLayout, a tip
 * LinearLayout and three contained bindings, and turns two clicks into view-model calls. Setters
 * and field-change callbacks only set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the fields whose bits
 * are set, pushes the values into the contained bindings and then rebinds them. Bit 0x1000 (new
 * view model) and bit 0x2000 (full invalidation) appear in every read mask, so either one
 * refreshes every field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

public final class AbilityConfigBinding6 extends AbilityConfigBaseBinding2 implements ViewClickCallback {
    /**
     * Passed to mapBindings: the layout in slot 0 includes one layout into slot 4, and the layout
     * in slot 1 includes two layouts into slots 2 and 3.
     */
    private static final IncludedLayouts includes;
    /**
     * Attached to assignRow in executeBindings, only on a full invalidation.
     */
    private final View.OnClickListener onAssignClick;
    private final LinearLayout tipContainer;
    /**
     * Attached to tipRow as its click handler, only on a full invalidation.
     */
    private final View.OnClickListener onToggleClick;
    /**
     * Pending updates, guarded by synchronized(this): bits 0x1 to 0x800 are 1 << localFieldId for
     * ids 0 to 11, 0x1000 marks a new view model and 0x2000 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"config_assign_button"}, new int[]{4}, new int[]{R.layout.config_assign_button});
        includes.setIncludes(1, new String[]{"ability_config_top_view", "pro_tip_layout"}, new int[]{2, 3}, new int[]{R.layout.ability_config_top_view, R.layout.pro_tip_layout});
    }

    public AbilityConfigBinding6(View view) {
        // Slot meanings follow the casts in the private constructor: 0 rootLayout, 1 tipContainer,
        // 2 tipRow, 3 topView, 4 assignRow.
        this(view, mapBindings(view, 5, includes, null));
    }

    private AbilityConfigBinding6(View view, Object[] os) {
        super(view,
                (DialogButtonsBinding) os[4],
                (RelativeLayout) os[0],
                (TextInfoBindingBase) os[3],
                (ItemDetailBinding) os[2]);
        this.rootLayout.setTag(null);
        this.tipContainer = (LinearLayout) os[1];
        this.tipContainer.setTag(null);
        setRootTag(view);
        this.onAssignClick = new ViewClickListener(this, 2);
        this.onToggleClick = new ViewClickListener(this, 1);
        synchronized (this) {
            // Replaces the initial value with the full-invalidation bit alone, so the first
            // executeBindings sets up the listeners and reads every field.
            this.mDirtyFlags = 0x2000L;
        }

        this.tipRow.invalidateAll();
        this.topView.invalidateAll();
        this.assignRow.invalidateAll();
        requestRebind();
    }

    // The ids are the ones given to the listeners created in the constructor.
    @Override
    public final void onViewClicked(int viewId, View v) {
        RemoteCameraConfigViewModel viewModel;
        switch (viewId) {
            // A click on tipRow (listener id 1) asks the view model to go back; with no view model
            // set, the click does nothing.
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestBack();
                    return;
                }
                break;
            }
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // If the ability is not assigned, it is assigned only when no permission is
                    // missing; otherwise the dialog lists the missing ones. If it is assigned, an
                    // un-assign command is emitted. getRequiredPermissions must not return null.
                    if (!viewModel.abilityAssigned.mValue) {
                        List<String> permissions = viewModel.permissionChecker.getRequiredPermissions(viewModel.arguments.ability);
                        if (permissions.isEmpty()) {
                            viewModel.requestAssign();
                        } else {
                            viewModel.showPermissionDialog(permissions);
                        }
                    } else {
                        viewModel.actions.emit(new NavigationCommandUnAssign(viewModel.arguments.ability));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void setViewModel(RemoteCameraConfigViewModel viewModel) {
        // Bit 0x1000 is in every read mask, so the next pass re-reads every field from the new
        // model and re-registers each one; a null model leaves every value at its default.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            flags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RemoteCameraConfigViewModel viewModel = this.viewModel;
        String abilityType = null;
        String confirmText = null;
        String subtitle = null;
        boolean abilityAssigned = false;
        String title = null;
        View.AccessibilityDelegate accessibilityDelegate = null;
        String abilityName = null;
        String description = null;
        CharSequence permissionMessage = null;
        // 0x3f6e covers every bit that leads to a field read; bits 0x1, 0x10 and 0x80 (changes in
        // contained bindings) are outside it and lead only to the executeBindingsOn calls at the
        // end.
        if ((0x3f6eL & flags) != 0L) {
            if ((flags & 0x3002L) != 0L) {
                ObservableField abilityTypeField = null;
                if (viewModel != null) {
                    abilityTypeField = viewModel.abilityType;
                }

                // Local id 1 ties this field to case 1 of onFieldChange, which sets bit 0x2 when
                // it changes.
                updateRegistration(1, abilityTypeField);
                if (abilityTypeField != null) {
                    abilityType = (String) abilityTypeField.mValue;
                }
            }
            // Example: a confirmText change arrives as onFieldChange(2, field, 0) and sets bit
            // 0x4; the next pass has flags 0x4, runs only this read block and only
            // topView.setContentDescription below.
            if ((flags & 0x3004L) != 0L) {
                ObservableField confirmTextField = null;
                if (viewModel != null) {
                    confirmTextField = viewModel.confirmText;
                }

                updateRegistration(2, confirmTextField);
                if (confirmTextField != null) {
                    confirmText = (String) confirmTextField.mValue;
                }
            }
            if ((flags & 0x3008L) != 0L) {
                ObservableField subtitleField = null;
                if (viewModel != null) {
                    subtitleField = viewModel.proTips;
                }

                updateRegistration(3, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.mValue;
                }
            }
            if ((flags & 0x3020L) != 0L) {
                ObservableBoolean abilityAssignedField = null;
                if (viewModel != null) {
                    abilityAssignedField = viewModel.abilityAssigned;
                }
                updateRegistration(5, abilityAssignedField);
                if (abilityAssignedField != null) {
                    abilityAssigned = abilityAssignedField.mValue;
                }
            }
            if ((flags & 0x3040L) != 0L) {
                ObservableField titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.permissionTitle;
                }

                updateRegistration(6, titleField);
                if (titleField != null) {
                    title = (String) titleField.mValue;
                }
            }
            if ((flags & 0x3100L) != 0L) {
                ObservableField accessibilityDelegateField = null;
                if (viewModel != null) {
                    accessibilityDelegateField = viewModel.accessibilityDelegate;
                }

                updateRegistration(8, accessibilityDelegateField);
                if (accessibilityDelegateField != null) {
                    accessibilityDelegate = (View.AccessibilityDelegate) accessibilityDelegateField.mValue;
                }
            }
            if ((flags & 0x3600L) != 0L) {
                ObservableField<String> gestureNameField = null;
                ObservableField abilityNameField = null;
                if (viewModel != null) {
                    gestureNameField = viewModel.gestureName;
                    abilityNameField = viewModel.abilityName;
                }

                updateRegistration(9, gestureNameField);
                updateRegistration(10, abilityNameField);
                String gestureName = null;
                if (gestureNameField != null) {
                    // The gesture name comes from getGestureName rather than the raw value, so
                    // this field must be a GestureNameLiveData or the cast throws.
                    gestureName = ((GestureNameLiveData) gestureNameField).getGestureName();
                }

                if (abilityNameField != null) {
                    abilityName = (String) abilityNameField.mValue;
                }

                // Either name may be null here (no view model, or a field holding null) and is
                // still passed to the format; the result becomes the assign row's content
                // description.
                description = getRoot().getResources().getString(R.string.assign_description, abilityName, gestureName);
            }

            if ((flags & 0x3800L) != 0L) {
                ObservableField permissionMessageField = null;
                if (viewModel != null) {
                    permissionMessageField = viewModel.permissionMessage;
                }

                updateRegistration(11, permissionMessageField);
                if (permissionMessageField != null) {
                    permissionMessage = (CharSequence) permissionMessageField.mValue;
                }
            }
        }
        // Uses the same mask as the block that computes description, so the value written is
        // always the one just computed.
        if ((flags & 0x3600L) != 0L) {
            this.assignRow.setContentDescription(description);
        }

        // The listeners and the hidden action are set only on a full invalidation, not when the
        // view model changes, because they do not depend on it.
        if ((flags & 0x2000L) != 0L) {
            this.assignRow.setClickListener(this.onAssignClick);
            this.tipRow.setClickHandler(this.onToggleClick);
            this.tipRow.setActionVisible(false);
        }

        if ((flags & 0x3020L) != 0L) {
            // The buttons show only when the ability is assigned; with no view model the value
            // stays false.
            this.assignRow.setShowButtons(abilityAssigned);
        }
        if ((0x3100L & flags) != 0L) {
            this.rootLayout.setAccessibilityDelegate(accessibilityDelegate);
        }
        if ((0x3040L & flags) != 0L) {
            this.topView.setTitle(title);
        }
        if ((0x3008L & flags) != 0L) {
            this.topView.setSubtitle(subtitle);
        }
        if ((flags & 0x3004L) != 0L) {
            this.topView.setContentDescription(confirmText);
        }
        if ((flags & 0x3002L) != 0L) {
            this.tipRow.setLabel(abilityType);
        }
        // 0x3400 is a subset of the 0x3600 read mask, so whenever this runs abilityName was
        // re-read above.
        if ((0x3400L & flags) != 0L) {
            this.tipRow.setContentDescription(abilityName);
        }
        if ((flags & 0x3800L) != 0L) {
            this.tipRow.setCaption(permissionMessage);
        }
        // Contained bindings run their own pending updates after they receive the new values.
        executeBindingsOn(this.tipRow);
        executeBindingsOn(this.topView);
        executeBindingsOn(this.assignRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or any contained binding reports pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.tipRow.hasPendingBindings()
                || this.topView.hasPendingBindings()
                || this.assignRow.hasPendingBindings()
                || false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << localFieldId only when fieldId is 0; any other fieldId, and any
        // local id outside 0 to 11, returns false.
        boolean handled = true;

        switch (localFieldId) {
            case 0: {
                ItemDetailBinding tipBinding = (ItemDetailBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 1: {
                ObservableField abilityTypeField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 2: {
                ObservableField confirmTextField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 3: {
                ObservableField subtitleField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 4: {
                DialogButtonsBinding assignBinding = (DialogButtonsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 5: {
                ObservableBoolean abilityAssignedField = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 6: {
                ObservableField titleField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 7: {
                TextInfoBindingBase topBinding = (TextInfoBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 8: {
                ObservableField accessibilityDelegateField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 9: {
                ObservableField gestureNameField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 10: {
                ObservableField abilityNameField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 11: {
                ObservableField permissionMessageField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setVariable(Object value) {
        // The cast is unchecked: a non-null value of another type throws ClassCastException, while
        // null clears the view model.
        setViewModel((RemoteCameraConfigViewModel) value);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x2000 is in every mask in executeBindings, so no
            // pending update is lost.
            this.mDirtyFlags = 0x2000L;
        }
        this.tipRow.invalidateAll();
        this.topView.invalidateAll();
        this.assignRow.invalidateAll();
        requestRebind();
    }
}
