/*
 * Binds a MusicConfigViewModel and a click listener onto a screen built from a top view, a pro-tip
 * panel, a RecyclerView and an assign button; the top view, pro-tip panel and assign button are
 * included bindings. Setters and observable-field callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits and re-reads only the config
 * fields whose bits are set. It re-registers those fields for change callbacks and pushes their
 * values into the included bindings and the list adapter. The constructor and invalidateAll set
 * bit 0x1000, which every mask in executeBindings contains, so a full refresh rewrites every view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class AbilityConfigBinding3 extends ConfigBindingBase {

    /**
     * Six binding slots; the include entries below name slots 5, 3 and 4, the same slots the
     * constructor casts to the assign-button, top-view and pro-tip bindings.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(6);

    private final RelativeLayout mboundView0;

    private final LinearLayout mboundView1;

    /**
     * Pending-work bits: 0x1 top view, 0x2 ability name, 0x4 assign button, 0x8 gesture name
     * title, 0x10 gesture name, 0x20 gesture list, 0x40 hint, 0x80 assigned flag, 0x100 gesture
     * description, 0x200 pro tip, 0x400 click listener, 0x800 config, 0x1000 full refresh; every
     * read and write happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        includes.setIncludes(0,
                new String[]{"config_assign_button"},
                new int[]{5},
                new int[]{R.layout.config_assign_button});
        includes.setIncludes(1,
                new String[]{"ability_config_top_view", "pro_tip_layout"},
                new int[]{3, 4},
                new int[]{R.layout.ability_config_top_view, R.layout.pro_tip_layout});
    }

    public AbilityConfigBinding3(View root) {
        // mapBindings fills a six-entry array from the inflated view tree, which the private
        // constructor unpacks by index.
        this(root, mapBindings(root, 6, includes, null));
    }

    private AbilityConfigBinding3(View root, Object[] bindings) {
        super(root
                , (DialogButtonsBinding) bindings[5]
                , (ProTipLayoutBinding) bindings[4]
                , (RecyclerView) bindings[2]
                , (AbilityConfigTopViewBinding) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-refresh bit, so the first executeBindings
        // writes every view.
        synchronized (this) {
            dirtyFlags = 4096L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately to
        // make it redraw as well.
        topView.invalidateAll();
        proTipLayout.invalidateAll();
        assignButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4096L;
        }
        topView.invalidateAll();
        proTipLayout.invalidateAll();
        assignButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set, or else if any of the three
        // included bindings does, stopping at the first true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topView.hasPendingBindings()) {
            return true;
        }
        if (proTipLayout.hasPendingBindings()) {
            return true;
        }
        if (assignButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void bindVariable(Object variable) {
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x400 alone misses the 0x19fa config mask, so the next pass only hands the
            // listener to the assign button and top view without re-reading any config field.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setConfig(MusicConfigViewModel config) {
        this.config = config;
        synchronized (this) {
            // Bit 0x800 is in every config-field mask, so replacing the model re-reads and
            // re-registers all of its fields on the next pass.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1, 3, 4, 5, 6, 7 and 8 match the ids passed to updateRegistration in
        // executeBindings, and cases 0, 2 and 9 cast to the included binding types; each id sets
        // its own bit, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopView((AbilityConfigTopViewBinding) object, fieldId);
            case 1 :
                return onChangeConfigAbilityName((ObservableField) object, fieldId);
            case 2 :
                return onChangeAssignButton((DialogButtonsBinding) object, fieldId);
            case 3 :
                return onChangeConfigGestureNameTitle((ObservableField) object, fieldId);
            case 4 :
                return onChangeConfigGestureName((ObservableField) object, fieldId);
            case 5 :
                return onChangeConfigGestureList((ObservableList) object, fieldId);
            case 6 :
                return onChangeConfigHint((ObservableField) object, fieldId);
            case 7 :
                return onChangeConfigIsAssigned((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeConfigGestureDescription((ObservableField) object, fieldId);
            case 9 :
                return onChangeProTipLayout((ProTipLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the bit and returns true; any other id leaves dirtyFlags unchanged and
     * returns false, and every handler below follows the same pattern.
     */
    private boolean onChangeTopView(AbilityConfigTopViewBinding topView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigAbilityName(ObservableField configAbilityName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignButton(DialogButtonsBinding assignButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigGestureNameTitle(ObservableField configGestureNameTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigGestureName(ObservableField configGestureName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigGestureList(ObservableList configGestureList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigHint(ObservableField configHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigIsAssigned(ObservableBoolean configIsAssigned, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigGestureDescription(ObservableField configGestureDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProTipLayout(ProTipLayoutBinding proTipLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being wiped by this clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        MusicConfigViewModel config = this.config;
        boolean configIsAssigned = false;
        String configAbilityName;
        String configGestureNameTitle;
        String actionDescription;
        String configGestureDescription;
        ObservableList configGestureList;
        String configHint;

        // 0x19fa covers every bit that needs a config read; if none is set, for example when only
        // the 0x400 click bit is pending, all locals stay null and only the listener block below
        // runs.
        if ((dirtyFlags & 0x19faL) != 0) {
                if ((dirtyFlags & 0x1802L) != 0) {
                    // read config.abilityName
                    ObservableField abilityName = config != null ? config.abilityNameTitle : null;
                    // Registering under id 1 makes later changes of this field arrive as
                    // onFieldChange case 1, which sets 0x2 and so reruns only this read.
                    updateRegistration(1, abilityName);
                    configAbilityName = abilityName != null ? (String) abilityName.value : null;
                } else {
                    configAbilityName = null;
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    // read config.gestureNameTitle
                    ObservableField gestureNameTitle = config != null ? config.gestureNameTitle : null;
                    updateRegistration(3, gestureNameTitle);
                    configGestureNameTitle = gestureNameTitle != null ? (String) gestureNameTitle.value : null;
                } else {
                    configGestureNameTitle = null;
                }
                // Name and description are read together because the spoken action description
                // combines both, so a change to either (0x10 or 0x100) rebuilds it.
                if ((dirtyFlags & 0x1910L) != 0) {
                    // read config.gestureName and config.gestureDescription
                    ObservableField<String> gestureName = config != null ? config.gestureName : null;
                    ObservableField gestureDescription = config != null ? config.description : null;
                    updateRegistration(4, gestureName);
                    updateRegistration(8, gestureDescription);
                    // The name comes from GestureNameLiveData.getGestureName rather than value, so
                    // the field must be a GestureNameLiveData or the cast throws.
                    String configGestureName = gestureName != null ? ((GestureNameLiveData) gestureName).getGestureName() : null;
                    configGestureDescription = gestureDescription != null ? (String) gestureDescription.value : null;
                    // The description is the first format argument to assign_description and the
                    // name the second.
                    actionDescription = root.getResources().getString(R.string.assign_description, configGestureDescription, configGestureName);
                } else {
                    actionDescription = null;
                    configGestureDescription = null;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    // read config.gestureList
                    configGestureList = config != null ? config.gestureList : null;
                    updateRegistration(5, configGestureList);
                } else {
                    configGestureList = null;
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    // read config.hint
                    ObservableField hint = config != null ? config.proTip : null;
                    updateRegistration(6, hint);
                    configHint = hint != null ? (String) hint.value : null;
                } else {
                    configHint = null;
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    // read config.isAssigned
                    ObservableBoolean isAssigned = config != null ? config.gestureAssigned : null;
                    updateRegistration(7, isAssigned);
                    // With a null model or field the flag stays false, so setShowButtons receives
                    // false.
                    if (isAssigned != null) {
                        configIsAssigned = isAssigned.value;
                    }
                }
        } else {
            configAbilityName = null;
            configGestureNameTitle = null;
            actionDescription = null;
            configGestureDescription = null;
            configGestureList = null;
            configHint = null;
        }
        // Example: a description change sets 0x100, which matches both this mask and 0x1900, so
        // the button's content description and the top view's description are both rewritten; a
        // name change alone (0x10) matches only this one.
        if ((dirtyFlags & 0x1910L) != 0) {
                this.assignButton.setContentDescription(actionDescription);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                this.assignButton.setClickListener(clickListener);
                this.topView.setClickHandler(clickListener);
        }
        // configIsAssigned was read under this same mask, so the value passed on is always the one
        // just read.
        if ((dirtyFlags & 0x1880L) != 0) {
                this.assignButton.setShowButtons(configIsAssigned);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                this.proTipLayout.setTitle(configAbilityName);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
                this.proTipLayout.setSubtitle(configHint);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
                // The adapter must be a ConfigItemAdapter or the cast throws; if no adapter is set
                // yet the list is skipped and is pushed again only when 0x20, 0x800 or 0x1000 is
                // next set.
                ConfigItemAdapter adapter = (ConfigItemAdapter) this.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.setItems(configGestureList);
                }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
                this.topView.setLabel(configGestureNameTitle);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
                this.topView.setDescription(configGestureDescription);
        }
        // Flushes the included bindings after their setters have run, so the values set above are
        // applied in this same pass.
        this.topView.executePendingBindings();
        this.proTipLayout.executePendingBindings();
        this.assignButton.executePendingBindings();
    }
}
