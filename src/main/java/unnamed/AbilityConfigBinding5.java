/*
 * Binds a TagAssignmentViewModel to a coordinator screen made of a linear layout and three
 * included child bindings, and turns two click ids into view-model actions. Setters, invalidateAll
 * and onFieldChange only set bits in dirtyFlags under the object lock. The setters and
 * invalidateAll also request a rebind. executeBindings later takes and clears those bits, reads
 * each observable field whose bit is set, registers for that field's changes and pushes the values
 * into the child bindings, which it then executes. Bit 1<<id marks a change of registered field
 * id, 0x2000 a new view model and 0x4000 a full refresh; every update mask contains 0x4000.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class AbilityConfigBinding5 extends CoordinatorBindingBase2 implements ViewClickCallback {
    private static final IncludedLayouts includedLayouts;
    /**
     * Pending-update bits, read and written only inside synchronized (this). The -1 start is
     * replaced by 0x4000 in the constructor, and since 0x4000 lies in every mask, the first
     * executeBindings treats every value as changed.
     */
    private long dirtyFlags = -1;
    private final LinearLayout linearLayout;
    /**
     * Created with ids 2 and 1, the only two ids onViewClicked acts on: 2 toggles assignment and 1
     * emits the initial event.
     */
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    static {
        // Sized 5 to match the bindings array: index 0 is the coordinator root, 1 the linear
        // layout, and 2 to 4 the included bindings (top view at 2, pro tip at 3,
        // config_assign_button at 4).
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"config_assign_button"}, new int[]{4}, new int[]{R.layout.config_assign_button});
        includedLayouts.setIncludes(1, new String[]{"ability_config_top_view", "pro_tip_layout"}, new int[]{2, 3}, new int[]{R.layout.ability_config_top_view, R.layout.pro_tip_layout});
    }

    public AbilityConfigBinding5(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, includedLayouts, null));
    }

    private AbilityConfigBinding5(View view, Object[] bindings) {
        // The argument order differs from the array order: the config_assign_button binding (index
        // 4) comes first, then pro tip (3), root (0) and top view (2).
        super(view, (DialogButtonsBinding) bindings[4], (TextInfoBindingBase) bindings[3], (CoordinatorLayout) bindings[0], (ItemDetailBinding) bindings[2]);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.mCoordinator.setTag(null);
        setRootTag(view);
        this.secondClickListener = new ViewClickListener(this, 2);
        this.firstClickListener = new ViewClickListener(this, 1);
        // Sets the full-refresh bit before invalidating the children, so the first pass also
        // attaches the click handlers, which only the 0x4000 bit does.
        synchronized (this) {
            this.dirtyFlags = 0x4000;
        }
        super.mFooter.invalidateAll();
        super.mBinding.invalidateAll();
        super.mToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches on the listener id, and a null view model makes either click a no-op. Id 2 reads
     * isAssigned at click time: an assigned tag emits NavigationUnassign, otherwise
     * NavigationAssign. Ids other than 1 and 2 are ignored.
     */
    @Override
    public final void onViewClicked(int clickButton, View v) {
        switch(clickButton) {
            case 1:
                TagAssignmentViewModel localtagAssignmentViewModel = this.mViewModel;
                if(localtagAssignmentViewModel != null) {
                    localtagAssignmentViewModel.emitInitialEvent();
                }
                break;
            case 2:
                TagAssignmentViewModel mViewModel = this.mViewModel;
                if(mViewModel != null) {
                    if(mViewModel.isAssigned.mValue) {
                        mViewModel.events.emit(NavigationUnassign.INSTANCE);
                    } else {
                        mViewModel.events.emit(NavigationAssign.INSTANCE);
                    }
                }
                break;
        }
    }

    /**
     * Assigns rather than ORs 0x4000; dropping the pending field bits loses nothing because 0x4000
     * is in every mask, so the next pass recomputes every value and reattaches the click handlers.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4000;
        }
        super.mFooter.invalidateAll();
        super.mBinding.invalidateAll();
        super.mToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Called with a field id and a change kind i, and only kind 0 counts. For ids 0 to 11 it sets
     * bit 1<<id and returns true; for example a change of isAssigned (id 4) sets 16 = 0x10, the
     * field bit of mask 0x6010. Other kinds and ids return false and leave the flags alone.
     */
    @Override
    protected final boolean onFieldChange(int localizedFields, Object obj, int i) {
        boolean changed = true;
        switch(localizedFields) {
            case 0:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 8:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 9:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 10:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 11:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Sets 0x2000, which is part of every value mask, so the next pass rereads each field from the
     * new model and passes it to updateRegistration; with null, every value falls back to null or
     * false.
     */
    @Override
    public final void setViewModel(TagAssignmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Casts whatever it gets, so an object that is not a TagAssignmentViewModel throws
     * ClassCastException; null passes through as a null model.
     */
    @Override
    public final void setVariable(Object variable) {
        this.setViewModel((TagAssignmentViewModel)variable);
    }

    /**
     * Snapshots and clears the flags in one lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost. Values are gathered first and applied afterwards,
     * each only when its mask hits the snapshot.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TagAssignmentViewModel mViewModel = this.mViewModel;
        boolean showButtons = false;
        String subtitle;
        String subtitleText;
        String tipTitle;
        String title;
        String gestureSrc;
        String gestureText;
        CharSequence locationText;
        String summaryText;
        // 0x6f76 is the union of the value masks below (field bits 1, 2, 4, 5, 6, 8, 9, 10, 11
        // plus 0x2000 and 0x4000). When none is set, all values stay null or false and nothing is
        // re-registered.
        if((0x6f76L & dirtyFlags) != 0) {
            if((dirtyFlags & 0x6002L) != 0) {
                ObservableField subtitleField;
                if(mViewModel != null) {
                    subtitleField = mViewModel.subtitle;
                } else {
                    subtitleField = null;
                }

                // The id matches the onFieldChange case that sets this block's field bit (1 gives
                // 0x2 in mask 0x6002); it is passed even when the field is null, before the value
                // is read.
                this.updateRegistration(1, subtitleField);
                if(subtitleField != null) {
                    subtitle = (String)subtitleField.mValue;
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }

            if((dirtyFlags & 0x6004L) != 0) {
                ObservableField subtitleTextField;
                if(mViewModel != null) {
                    subtitleTextField = mViewModel.proTips;
                } else {
                    subtitleTextField = null;
                }

                this.updateRegistration(2, subtitleTextField);
                if(subtitleTextField != null) {
                    subtitleText = (String)subtitleTextField.mValue;
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }

            // isAssigned becomes showButtons, which is false when the model or the field is null.
            if((dirtyFlags & 0x6010L) != 0) {
                ObservableBoolean assignedField;
                if(mViewModel != null) {
                    assignedField = mViewModel.isAssigned;
                } else {
                    assignedField = null;
                }

                this.updateRegistration(4, assignedField);
                if(assignedField != null) {
                    showButtons = assignedField.mValue;
                } else {
                    showButtons = false;
                }
            } else {
                showButtons = false;
            }

            if((dirtyFlags & 0x6020L) != 0) {
                ObservableField tipTitleField;
                if(mViewModel != null) {
                    tipTitleField = mViewModel.tipsTitle;
                } else {
                    tipTitleField = null;
                }

                this.updateRegistration(5, tipTitleField);
                if(tipTitleField != null) {
                    tipTitle = (String)tipTitleField.mValue;
                } else {
                    tipTitle = null;
                }
            } else {
                tipTitle = null;
            }

            if((dirtyFlags & 0x6040L) != 0) {
                ObservableField titleField;
                if(mViewModel != null) {
                    titleField = mViewModel.title;
                } else {
                    titleField = null;
                }

                this.updateRegistration(6, titleField);
                if(titleField != null) {
                    title = (String)titleField.mValue;
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            // Gesture source (id 8) and gesture name (id 9) share one block because both feed
            // gestureText, the assign_description string formatted with source then name. A change
            // to either rebuilds it, and the name field is cast to GestureNameLiveData to read
            // getGestureName().
            if((dirtyFlags & 0x6300L) != 0) {
                ObservableField gestureSourceField;
                ObservableField<String> gestureNameField;
                if(mViewModel != null) {
                    gestureSourceField = mViewModel.gestureLiveData;
                    gestureNameField = mViewModel.gestureName;
                } else {
                    gestureNameField = null;
                    gestureSourceField = null;
                }

                this.updateRegistration(8, gestureSourceField);
                this.updateRegistration(9, gestureNameField);
                if(gestureSourceField != null) {
                    gestureSrc = (String)gestureSourceField.mValue;
                } else {
                    gestureSrc = null;
                }

                String gestureName;
                if(gestureNameField != null) {
                    gestureName = ((GestureNameLiveData)gestureNameField).getGestureName();
                } else {
                    gestureName = null;
                }

                gestureText = this.mRoot.getResources().getString(R.string.assign_description, gestureSrc, gestureName);
            } else {
                gestureText = null;
                gestureSrc = null;
            }

            if((dirtyFlags & 0x6400L) != 0) {
                ObservableField locationField;
                if(mViewModel != null) {
                    locationField = mViewModel.locationText;
                } else {
                    locationField = null;
                }

                this.updateRegistration(10, locationField);
                if(locationField != null) {
                    locationText = (CharSequence)locationField.mValue;
                } else {
                    locationText = null;
                }
            } else {
                locationText = null;
            }

            if((dirtyFlags & 0x6800L) != 0) {
                ObservableField summaryField;
                if(mViewModel != null) {
                    summaryField = mViewModel.abilityName;
                } else {
                    summaryField = null;
                }

                this.updateRegistration(11, summaryField);
                if(summaryField != null) {
                    summaryText = (String)summaryField.mValue;
                } else {
                    summaryText = null;
                }
            } else {
                summaryText = null;
            }
        } else {
            summaryText = null;
            subtitle = null;
            gestureText = null;
            tipTitle = null;
            locationText = null;
            subtitleText = null;
            gestureSrc = null;
            title = null;
        }

        if((0x6300L & dirtyFlags) != 0) {
            this.mToolbar.setContentDescription(gestureText);
        }

        // Click handlers are attached only on a full refresh, not on a view-model change, because
        // the listeners call back here and read mViewModel at click time.
        if((0x4000L & dirtyFlags) != 0) {
            this.mToolbar.setClickListener(this.secondClickListener);
            this.mFooter.setClickHandler(this.firstClickListener);
        }

        if((0x6010L & dirtyFlags) != 0) {
            this.mToolbar.setShowButtons(showButtons);
        }

        if((0x6020L & dirtyFlags) != 0) {
            this.mBinding.setTitle(tipTitle);
        }

        if((0x6004L & dirtyFlags) != 0) {
            this.mBinding.setSubtitle(subtitleText);
        }

        if((0x6002L & dirtyFlags) != 0) {
            this.mBinding.setContentDescription(subtitle);
        }

        if((0x6040L & dirtyFlags) != 0) {
            this.mCoordinator.setContentDescription(title);
        }

        if((0x6800L & dirtyFlags) != 0) {
            this.mFooter.setLabel(summaryText);
        }

        // Only the gesture source bit 0x100, not the name bit, refreshes mFooter's content
        // description, since it shows gestureSrc alone.
        if((0x6100L & dirtyFlags) != 0) {
            this.mFooter.setContentDescription(gestureSrc);
        }

        if((0x6400L & dirtyFlags) != 0) {
            this.mFooter.setCaption(locationText);
        }

        // The children run after all their inputs are set, so this pass's values appear in the
        // same frame.
        this.mFooter.executeBindingsInternal();
        this.mBinding.executeBindingsInternal();
        this.mToolbar.executeBindingsInternal();
    }

    /**
     * Reports pending work when this binding has any bit set or any of the three children does;
     * its own flags are checked under the lock, the children after it is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(mFooter.hasPendingBindings()) {
            return true;
        }

        if(mBinding.hasPendingBindings()) {
            return true;
        }

        if(mToolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }
}
