/*
 * Keeps four included layouts and a root LinearLayout in step with a TimeDateConfigViewModel and a
 * ToggleListener by tracking changes in one long of dirty bits. Observable changes, setViewModel,
 * setConfig and invalidateAll only set bits. executeBindings later takes and clears those bits
 * under the object's lock, rereads just the fields whose masks match, and pushes the values into
 * the included bindings and the root. It then lets each included binding run its own pending work.
 * Clicks on the checkbox and assign views come back through onViewClicked by listener id and
 * become view-model calls or emitted navigation events.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds a TimeDateConfigViewModel and a ToggleListener to the ability configuration layout. Bits 1
 * to 8192 (2^0 to 2^13) follow the localFieldId cases in onFieldChange(). 32768 is config, 65536 the view
 * model and 131072 the first bind.
 */
public final class AbilityConfigBinding7 extends AbilityConfigBindingBase implements ViewClickCallback {
    private static final IncludedLayoutsRecord sIncludes = new IncludedLayoutsRecord(5);
    private final View.OnClickListener checkboxClickListener;
    private final View.OnClickListener assignClickListener;
    /**
     * Starts with every bit set, so a hasPendingBindings check made before the constructor's
     * locked block sees work pending; the constructor then replaces it with 131072.
     */
    private long mDirtyFlags = -1L;

    static {
        // The name, index and layout arrays are parallel, so ability_config_top_view lands in
        // bindings[1], checkbox_layout in bindings[2], pro_tip_layout in bindings[3] and
        // config_assign_button in bindings[4], all included under view index 0.
        sIncludes.setIncludes(0, new String[]{"ability_config_top_view", "checkbox_layout", "pro_tip_layout", "config_assign_button"},
                new int[]{1, 2, 3, 4}, new int[]{R.layout.ability_config_top_view, R.layout.checkbox_layout, R.layout.pro_tip_layout, R.layout.config_assign_button});
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this object has any bit set or any of the four included bindings still
        // has work; only the own-flag check runs under the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.checkboxView.hasPendingBindings()) {
            return true;
        }
        if (this.topView.hasPendingBindings()) {
            return true;
        }
        if (this.proTipView.hasPendingBindings()) {
            return true;
        }
        if (this.assignButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the first-bind bit alone matches every mask in
            // executeBindings, so earlier bits add nothing, and the children are invalidated so
            // their next pass is complete too.
            this.mDirtyFlags = 131072;
        }
        this.checkboxView.invalidateAll();
        this.topView.invalidateAll();
        this.proTipView.invalidateAll();
        this.assignButton.invalidateAll();
        o();
    }

    /**
     * Slot 0 handler. Like every onChange helper below, it sets its bit only for fieldId 0; for
     * any other fieldId it returns false and leaves the flags unchanged.
     */
    private boolean onChangeCheckboxView(TypeItemLayoutBinding typeItemLayoutBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProTipsInfo(BindableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(BindableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAssignButton(ConfigAssignButtonBinding configAssignButtonBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAssigned(ObservableFlag observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(BindableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAbilityInfo(BindableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopView(AbilityConfigTopViewBinding abilityConfigTopViewBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProTipView(ProTipLayoutBinding proTipLayoutBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIncludeDate(ObservableFlag observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAbilityName(BindableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummary(BindableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGestureName(BindableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckboxLabel(BindableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Slots 1, 2, 4, 5, 6 and 9 to 13 match the ids passed to updateRegistration in
        // executeBindings. Slots 0, 3, 7 and 8 receive included bindings, and their bits (1, 8,
        // 128, 256) are in no mask there, so such a change makes hasPendingBindings true but in
        // executeBindings only reaches the four closing executePendingBindings calls. Unknown
        // slots return false.
        switch (i) {
            case 0:
                return onChangeCheckboxView((TypeItemLayoutBinding) obj, i2);
            case 1:
                return onChangeViewModelProTipsInfo((BindableField) obj, i2);
            case 2:
                return onChangeViewModelSubtitle((BindableField) obj, i2);
            case 3:
                return onChangeAssignButton((ConfigAssignButtonBinding) obj, i2);
            case 4:
                return onChangeViewModelAssigned((ObservableFlag) obj, i2);
            case 5:
                return onChangeViewModelTitle((BindableField) obj, i2);
            case 6:
                return onChangeViewModelAbilityInfo((BindableField) obj, i2);
            case 7:
                return onChangeTopView((AbilityConfigTopViewBinding) obj, i2);
            case 8:
                return onChangeProTipView((ProTipLayoutBinding) obj, i2);
            case 9:
                return onChangeViewModelIncludeDate((ObservableFlag) obj, i2);
            case 10:
                return onChangeViewModelAbilityName((BindableField) obj, i2);
            case 11:
                return onChangeViewModelSummary((BindableField) obj, i2);
            case 12:
                return onChangeViewModelGestureName((BindableField) obj, i2);
            case 13:
                return onChangeViewModelCheckboxLabel((BindableField) obj, i2);
            default:
                return false;
        }
    }

    public AbilityConfigBinding7(View view) {
        // Maps the view tree into five slots: index 0 is the root LinearLayout and indices 1 to 4
        // are the includes listed in sIncludes.
        this(view, mapBindings(view, 5, sIncludes, null));
    }

    private AbilityConfigBinding7(View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[2] becomes
        // topView, bindings[4] assignButton, bindings[3] proTipView, bindings[0] rootLayout and
        // bindings[1] checkboxView.
        super(view, (SwitchRowBaseBinding) bindings[2], (ConfigAssignButtonBinding) bindings[4], (ProTipLayoutBinding) bindings[3], (LinearLayout) bindings[0], (TypeItemLayoutBinding) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Ids 2 and 1 are the case labels in onViewClicked that pick the assign and checkbox
        // handling.
        this.assignClickListener = new ViewClickListener(this, 2);
        this.checkboxClickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // Every mask in executeBindings() includes 131072, so the first pass reads every observable, sets
            // the fixed label and attaches both click handlers.
            this.mDirtyFlags = 131072;
        }
        // Included bindings are invalidated so that their own first pass runs when executeBindings
        // calls executePendingBindings on them.
        this.checkboxView.invalidateAll();
        this.topView.invalidateAll();
        this.proTipView.invalidateAll();
        this.assignButton.invalidateAll();
        o();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        String proTipsInfo;
        String subtitle;
        boolean assigned;
        String title;
        String abilityInfo;
        boolean includeDateChecked;
        String abilityName;
        String contentDescription;
        String summary;
        String checkboxLabel;
        // Copies and clears the bits in one locked step, so a change that arrives while the pass
        // runs sets bits again and is kept for a later pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToggleListener config = this.config;
        TimeDateConfigViewModel timeDateConfigViewModel = this.viewModel;
        // 212598 is the union of the first-bind bit, the view-model bit and every observable bit
        // read below. For example, when only summary changed (2048), only the 198656 block rereads
        // a field; every other local keeps its default, and its setter is skipped because its mask
        // does not match either.
        if ((212598 & dirtyFlags) != 0) {
            if ((196610 & dirtyFlags) != 0) {
                // With no view model the field is null; it is still passed to updateRegistration
                // for slot 1, and the text falls back to null. The blocks below repeat this with
                // their own slot and bit.
                BindableField<String> observableField = timeDateConfigViewModel != null ? timeDateConfigViewModel.proTipsInfo : null;
                updateRegistration(1, observableField);
                if (observableField != null) {
                    proTipsInfo = observableField.a;
                } else {
                    proTipsInfo = null;
                }
            } else {
                proTipsInfo = null;
            }
            if ((196612 & dirtyFlags) != 0) {
                BindableField<String> observableField2 = timeDateConfigViewModel != null ? timeDateConfigViewModel.proTips : null;
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    subtitle = observableField2.a;
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((196624 & dirtyFlags) != 0) {
                // With no view model or no field, assigned falls back to false, so the assign
                // button is bound with setShowButtons(false).
                ObservableFlag observableBoolean = timeDateConfigViewModel != null ? timeDateConfigViewModel.assigned : null;
                updateRegistration(4, observableBoolean);
                if (observableBoolean != null) {
                    assigned = observableBoolean.a;
                } else {
                    assigned = false;
                }
            } else {
                assigned = false;
            }
            if ((196640 & dirtyFlags) != 0) {
                BindableField<String> observableField3 = timeDateConfigViewModel != null ? timeDateConfigViewModel.tipsTitle : null;
                updateRegistration(5, observableField3);
                if (observableField3 != null) {
                    title = observableField3.a;
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((196672 & dirtyFlags) != 0) {
                BindableField<String> observableField4 = timeDateConfigViewModel != null ? timeDateConfigViewModel.abilityInfo : null;
                updateRegistration(6, observableField4);
                if (observableField4 != null) {
                    abilityInfo = observableField4.a;
                } else {
                    abilityInfo = null;
                }
            } else {
                abilityInfo = null;
            }
            if ((197120 & dirtyFlags) != 0) {
                ObservableFlag observableBoolean2 = timeDateConfigViewModel != null ? timeDateConfigViewModel.includeDate : null;
                updateRegistration(9, observableBoolean2);
                if (observableBoolean2 != null) {
                    includeDateChecked = observableBoolean2.a;
                } else {
                    includeDateChecked = false;
                }
            } else {
                includeDateChecked = false;
            }
            // 201728 covers both abilityName (1024) and gestureName (4096), because the assign
            // description is built from both. For example, a change only in gestureName gives
            // flags 4096: this block rereads both fields and rebuilds the description, but the
            // later 197632 check fails, so the checkbox description is left alone.
            if ((201728 & dirtyFlags) != 0) {
                BindableField<String> observableField5 = timeDateConfigViewModel != null ? timeDateConfigViewModel.abilityName : null;
                BindableField<String> observableField6 = timeDateConfigViewModel != null ? timeDateConfigViewModel.gestureName : null;
                updateRegistration(10, observableField5);
                updateRegistration(12, observableField6);
                if (observableField5 != null) {
                    abilityName = observableField5.a;
                } else {
                    abilityName = null;
                }
                // The name is read through GestureNameLiveData.getGestureName(), so a gestureName
                // field of any other BindableField type throws ClassCastException here.
                String gestureName = observableField6 != null ? ((GestureNameLiveData) observableField6).getGestureName() : null;
                // Formatted with the root view's resources from both values, either of which is
                // null when the view model or its field is absent.
                contentDescription = root.getResources().getString(R.string.assign_description, abilityName, gestureName);
            } else {
                contentDescription = null;
                abilityName = null;
            }
            if ((198656 & dirtyFlags) != 0) {
                BindableField<String> observableField7 = timeDateConfigViewModel != null ? timeDateConfigViewModel.summary : null;
                updateRegistration(11, observableField7);
                if (observableField7 != null) {
                    summary = observableField7.a;
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
            if ((204800 & dirtyFlags) != 0) {
                BindableField<String> observableField8 = timeDateConfigViewModel != null ? timeDateConfigViewModel.abilityDescription : null;
                updateRegistration(13, observableField8);
                if (observableField8 != null) {
                    checkboxLabel = observableField8.a;
                } else {
                    checkboxLabel = null;
                }
            } else {
                checkboxLabel = null;
            }
        } else {
            // Reached only when no bit of 212598 is set; every setter below that uses these
            // defaults has a mask inside 212598, so none of them is applied.
            contentDescription = null;
            summary = null;
            checkboxLabel = null;
            proTipsInfo = null;
            title = null;
            subtitle = null;
            abilityName = null;
            abilityInfo = null;
            assigned = false;
            includeDateChecked = false;
        }
        if ((198656 & dirtyFlags) != 0) {
            this.topView.setDescription(summary);
        }
        // Runs only on passes that carry 131072 (construction or invalidateAll); setViewModel and
        // setConfig do not set that bit, so they never reattach listeners or reload the label.
        if ((131072 & dirtyFlags) != 0) {
            this.topView.setLabel(root.getResources().getString(R.string.time_include_date));
            this.assignButton.setClickListener(this.assignClickListener);
            this.checkboxView.setClickHandler(this.checkboxClickListener);
        }
        // 163840 is config (32768) plus first bind; config is not observed, so only setConfig or a
        // full rebind pushes it into topView.
        if ((163840 & dirtyFlags) != 0) {
            this.topView.setModel(config);
        }
        if ((197120 & dirtyFlags) != 0) {
            this.topView.setChecked(includeDateChecked);
        }
        if ((201728 & dirtyFlags) != 0) {
            this.assignButton.setContentDescription(contentDescription);
        }
        if ((196624 & dirtyFlags) != 0) {
            this.assignButton.setShowButtons(assigned);
        }
        if ((196640 & dirtyFlags) != 0) {
            this.proTipView.setTitle(title);
        }
        if ((196612 & dirtyFlags) != 0) {
            this.proTipView.setSubtitle(subtitle);
        }
        if ((196610 & dirtyFlags) != 0) {
            this.proTipView.setContentDescription(proTipsInfo);
        }
        if ((196672 & dirtyFlags) != 0) {
            this.rootLayout.setContentDescription(abilityInfo);
        }
        if ((204800 & dirtyFlags) != 0) {
            this.checkboxView.setLabel(checkboxLabel);
        }
        // 197632 checks only the abilityName bit (1024), not gestureName, because this description
        // uses abilityName alone.
        if ((197632 & dirtyFlags) != 0) {
            this.checkboxView.setContentDescription(abilityName);
        }
        // Runs on every pass whatever the flags, so each included binding applies the values set
        // above and any changes of its own.
        this.checkboxView.executePendingBindings();
        this.topView.executePendingBindings();
        this.proTipView.executePendingBindings();
        this.assignButton.executePendingBindings();
    }

    @Override
    public final void setVariable(Object obj) {
        // Every variable goes to setViewModel; a non-null object of another type throws
        // ClassCastException, and null clears the view model.
        setViewModel((TimeDateConfigViewModel) obj);
    }

    @Override
    public final void setViewModel(TimeDateConfigViewModel timeDateConfigViewModel) {
        // Bit 65536 is in every mask that reads the view model, so the next pass rereads all ten
        // observable fields and calls updateRegistration for each with the new model's fields.
        this.viewModel = timeDateConfigViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    public final void setConfig(ToggleListener toggleListener) {
        // Only 163840 contains bit 32768, so a new config reaches topView.setModel and nothing
        // else.
        this.config = toggleListener;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(65);
        super.o();
    }

    @Override
    public final void onViewClicked(int id, View view) {
        // Ids 1 and 2 come from the listeners built in the constructor; with no view model set,
        // either click does nothing, and so does any other id.
        switch (id) {
            case 1:
                TimeDateConfigViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.postLoadEvent();
                    return;
                }
                return;
            case 2:
                TimeDateConfigViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // Reads the assigned flag at click time rather than the last bound value, so a
                    // change not yet applied to the views still decides between unassign and
                    // assign.
                    if (viewModel2.assigned.a) {
                        Observable2<AssignEvent2> events = viewModel2.events;
                        String str = viewModel2.args.abilityId;
                        if (str != null) {
                            events.emit(new NavigationUnassign2(str));
                            return;
                        }
                        // throw null raises NullPointerException when abilityId is null, so no
                        // unassign event is emitted.
                        throw null;
                    }
                    // When not assigned, emits an assign navigation carrying the ability id, the
                    // trigger event UUID, the list from buildConfigList() and a listener built on
                    // this view model.
                    AssignListener2 assignableAbilityViewModel2$AssignListener = new AssignListener2(viewModel2);
                    Observable2<AssignEvent2> events2 = viewModel2.events;
                    AbilityTrigger abilityTrigger = viewModel2.args;
                    events2.emit(new AssignNavigationAssign(AssignParams9.create(abilityTrigger.abilityId, abilityTrigger.triggerEventUUID, viewModel2.buildConfigList(), assignableAbilityViewModel2$AssignListener)));
                    return;
                }
                return;
            default:
        }
    }
}
