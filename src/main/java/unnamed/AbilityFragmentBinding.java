/*
 * Binds an ability-assignment screen's views to a view model using Android data binding's
 * dirty-bit scheme. Each observable field of the view model, and the model itself, owns one bit in
 * dirtyFlags. onFieldChange and setViewModel set bits, and executeBindings snapshots and clears
 * them, then refreshes only the views whose mask intersects the snapshot. Three included child
 * bindings are invalidated and flushed along with this one. Clicks from the two ViewClickListener
 * instances reach onViewClicked, which turns them into navigation commands emitted on the view
 * model's commandRelay.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.jacquard.app.JQAbilityApplication;

public final class AbilityFragmentBinding extends ChipGroupBindingBase implements ViewClickCallback {
    /**
     * Fifteen view slots are mapped from the layout. Slots 7, 8 and 9 receive the included child
     * bindings declared in the static block, and slots 10 to 14 receive the views found by the ids
     * in viewIdsWithIds.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(15);
    private static final SparseIntArray viewIdsWithIds;
    /**
     * Bit (1 << n) belongs to registration id n used with updateRegistration and onFieldChange
     * (ids 0 to 11, so bits 1 to 2048). 4096 means the view model was replaced, and 8192 forces
     * every binding block to run. It is read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;
    private final LinearLayout contentLayout;
    /**
     * The ids given to these listeners (2 and 1) come back as viewId in onViewClicked and pick its
     * case.
     */
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener1;

    static {
        // Each call registers one included layout under a parent view index and names the slot it
        // fills: config_assign_button under view 0 fills slot 9, the header under view 1 fills
        // slot 7, and the tip layout under view 2 fills slot 8.
        includedLayouts.setIncludes(0, new String[]{"config_assign_button"}, new int[]{9}, new int[]{R.layout.config_assign_button});
        includedLayouts.setIncludes(1, new String[]{"ability_scrollable_header"}, new int[]{7}, new int[]{R.layout.ability_scrollable_header});
        includedLayouts.setIncludes(2, new String[]{"pro_tip_layout"}, new int[]{8}, new int[]{R.layout.pro_tip_layout});
        viewIdsWithIds = new SparseIntArray();
        viewIdsWithIds.put(R.id.ability_fragment_view, 10);
        viewIdsWithIds.put(R.id.ability_fragment_view_2, 11);
        viewIdsWithIds.put(R.id.ability_fragment_view_3, 12);
        viewIdsWithIds.put(R.id.image_view, 13);
        viewIdsWithIds.put(R.id.text_view_2, 14);
    }

    public AbilityFragmentBinding(View view) {
        this(view, mapBindings(view, 15, includedLayouts, viewIdsWithIds));
    }

    private AbilityFragmentBinding(View view, Object[] objects) {
        // Slot indices here must match the mapping above; a slot holding a different type fails
        // with ClassCastException. Slots 3 and 6 are the chip group and title text, 0, 4 and 5 the
        // RelativeLayouts, and 9, 8 and 7 the child bindings.
        super(view, (ChipGroup) objects[3], (TextView) objects[6], (DialogButtonsBinding) objects[9],
                (RelativeLayout) objects[0], (TextInfoBindingBase) objects[8], (RelativeLayout) objects[5],
                (RelativeLayout) objects[4], (CollapsingHeaderBinding) objects[7]);
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // the views are held in fields.
        chipGroup.setTag(null);
        titleText.setTag(null);
        topLayout.setTag(null);
        this.rootLayout = (CoordinatorLayout) objects[1];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) objects[2];
        this.contentLayout.setTag(null);
        leftLayout.setTag(null);
        rightLayout.setTag(null);
        // Marks the root view so it can be traced back to this binding.
        setRootTag(view);
        clickListener2 = new ViewClickListener(this, 2);
        clickListener1 = new ViewClickListener(this, 1);
        synchronized (this) {
            // 8192 is part of every mask in executeBindings, so the first rebind fills all views;
            // the children are invalidated as well so they also bind fully.
            dirtyFlags = 8192L;
        }
        pickerBinding.invalidateAll();
        topViewBinding.invalidateAll();
        inputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        switch (viewId) {
            case 1:
                // The model is copied into a local so the null check and the emit see the same
                // object; with no model set, the click is ignored.
                AbilityAssignViewModel5 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.commandRelay.emit(NavigationBack2.INSTANCE);
                }
                return;
            case 2:
                AbilityAssignViewModel5 viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // This is the same loadingFlag that drives setShowButtons; while it is set,
                    // the button emits an unassign for the current ability instead of an assign.
                    if (viewModel2.loadingFlag.value) {
                        viewModel2.commandRelay.emit(new NavigationUnAssign2(viewModel2.ability.ability));
                        return;
                    }
                    // The listener wraps the view model and travels inside the params together
                    // with the ability and its triggerEventUUID.
                    AssignAbilityListener assignAbilityListener =
                            new AssignAbilityListener(viewModel2);
                    AbilityTriggerArgs abilityTriggerArgs = viewModel2.ability;
                    viewModel2.commandRelay.emit(new NavigationAssignAndPopBack(new AssignAndPopBackParams(
                            abilityTriggerArgs.ability, abilityTriggerArgs.triggerEventUUID,
                            assignAbilityListener)));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void setViewModel(AbilityAssignViewModel5 abilityAssignViewModel) {
        this.viewModel = abilityAssignViewModel;
        synchronized (this) {
            // 4096 is in every view-model mask, so the next pass rereads every observable from the
            // new model and moves the registrations to it.
            dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        String str;
        boolean z;
        boolean z3;
        ImmutableList immutableList;
        String str2;
        View.AccessibilityDelegate accessibilityDelegate;
        String str3;
        String title;
        AssistantSettingsCallback assistantSettingsCallback2;
        String str5;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AbilityAssignViewModel5 abilityAssignViewModel = this.viewModel;
        // 16110 is the union of every view-model bit (2, 4, 8, 32, 64, 128, 512, 1024, 2048) plus
        // 4096 and 8192. When only the child bits 1, 16 or 256 are set, all values stay null or
        // false and no view block below runs.
        if ((j & 16110) != 0) {
            // Each sub-mask is 12288 (4096 + 8192) plus the bits of its own observables, e.g.
            // 12290 = 12288 + 2 for loadingFlag, so a new model or a full invalidate refreshes
            // every value.
            if ((j & 12290) != 0) {
                ObservableBoolean loadingFlag = abilityAssignViewModel != null ?
                        abilityAssignViewModel.loadingFlag : null;
                // Registering under id 1 ties this observable to onFieldChange case 1 and bit 2;
                // repeating it on each pass keeps the binding on whichever model is current.
                updateRegistration(1, loadingFlag);
                z = loadingFlag != null ? loadingFlag.value : false;
            } else {
                z = false;
            }
            // The list and the settings callback share one mask (12288 + 4 + 1024 = 13316) because
            // each chip's click listener captures the callback when the chips are built, so a
            // change in either one must rebuild the chips.
            if ((j & 13316) != 0) {
                ObservableField<ImmutableList<MenuItem2>> observableField =
                        abilityAssignViewModel != null ?
                                abilityAssignViewModel.productList : null;
                ObservableField<AssistantSettingsCallback> observableField2 =
                        abilityAssignViewModel != null ?
                                abilityAssignViewModel.assistantSettingsCallback : null;
                updateRegistration(2, observableField);
                updateRegistration(10, observableField2);
                immutableList = observableField != null ?
                        (ImmutableList) observableField.value : null;
                assistantSettingsCallback2 = observableField2 != null ?
                        observableField2.value : null;
            } else {
                immutableList = null;
                assistantSettingsCallback2 = null;
            }
            if ((j & 12296) != 0) {
                ObservableField<String> subtitle = abilityAssignViewModel != null ?
                        abilityAssignViewModel.subtitle : null;
                updateRegistration(3, subtitle);
                str2 = subtitle != null ? subtitle.value : null;
            } else {
                str2 = null;
            }
            if ((j & 12320) != 0) {
                ObservableField<View.AccessibilityDelegate> observableField3 =
                        abilityAssignViewModel != null ?
                                abilityAssignViewModel.accessibilityDelegate : null;
                updateRegistration(5, observableField3);
                accessibilityDelegate = observableField3 != null ?
                        (View.AccessibilityDelegate) observableField3.value : null;
            } else {
                accessibilityDelegate = null;
            }
            if ((j & 12352) != 0) {
                ObservableField<String> description = abilityAssignViewModel != null ?
                        abilityAssignViewModel.description : null;
                updateRegistration(6, description);
                str3 = description != null ? description.value : null;
            } else {
                str3 = null;
            }
            // 12928 = 12288 + 128 + 512, because the formatted description needs both title and
            // gestureName. For example, a change of gestureName alone (bit 512) reformats the
            // description, but the caption block at 12416 does not run.
            if ((j & 12928) != 0) {
                ObservableField<String> observableField4 = abilityAssignViewModel != null ?
                        abilityAssignViewModel.title : null;
                ObservableField<String> observableField5 =
                        abilityAssignViewModel != null ?
                                abilityAssignViewModel.gestureName : null;
                updateRegistration(7, observableField4);
                updateRegistration(9, observableField5);
                title = observableField4 != null ? observableField4.value : null;
                String str4;
                if (observableField5 != null) {
                    // The gestureName field is cast to GestureNameLiveData to read its name; an
                    // ObservableField of any other class here would throw ClassCastException.
                    str4 = ((GestureNameLiveData) observableField5).getGestureName();
                } else {
                    str4 = null;
                }
                str = this.root.getResources().getString(R.string.assign_description, title,
                        str4);
            } else {
                str = null;
                title = null;
            }
            if ((j & 14336) != 0) {
                ObservableBoolean visibilityFlag = abilityAssignViewModel != null ?
                        abilityAssignViewModel.visibilityFlag : null;
                updateRegistration(11, visibilityFlag);
                boolean z2;
                if (visibilityFlag != null) {
                    z2 = visibilityFlag.value;
                } else {
                    z2 = false;
                }
                if ((j & 14336) != 0) {
                    if (z2) {
                        j |= 32768;
                    } else {
                        j |= 16384;
                    }
                }
                // With visibilityFlag set, the title shows app_installed and the assign control is
                // disabled; a cleared flag or a missing model shows app_install and enables it.
                z3 = !z2;
                if (z2) {
                    str5 = this.titleText.getResources().getString(R.string.app_installed);
                } else {
                    str5 = this.titleText.getResources().getString(R.string.app_install);
                }
            } else {
                str5 = null;
                z3 = false;
            }
        } else {
            str5 = null;
            immutableList = null;
            str3 = null;
            title = null;
            str = null;
            str2 = null;
            accessibilityDelegate = null;
            assistantSettingsCallback2 = null;
            z = false;
            z3 = false;
        }
        if ((j & 13316) != 0) {
            ChipGroup chipGroup = this.chipGroup;
            // All chips are removed first so the group mirrors the list exactly; a null list
            // leaves the group empty.
            chipGroup.removeAllViews();
            Context context = chipGroup.getContext();
            // The ResourceProvider, built on the application context, supplies the placeholder
            // icon, the icon size and the corner radius, while the other dimensions come from the
            // chip's own resources.
            ResourceProvider resourceProvider = new ResourceProvider(JQAbilityApplication.appContext);
            int size = immutableList != null ? immutableList.size() : 0;
            for (int i = 0; i < size; i++) {
                MenuItem2 menuItem = (MenuItem2) immutableList.get(i);
                ImageLoader with = ImageLoader.with(context);
                String itemName = menuItem.itemName();
                String referenceValue = menuItem.referenceValue();
                Chip chip = new Chip(context);
                chip.setText(itemName);
                String src = menuItem.activeIcon().src;
                ChipIconSetter chipIconSetter = new ChipIconSetter(context, chip);
                // The placeholder is shown at once and the icon replaces it once loaded.
                with.load(src).placeholder(IconResolver.getIconForStatus(resourceProvider, itemName)).into(chipIconSetter);
                chip.setTextAppearance(chip.getContext(), R.style.TextAppearance_AbilityChip);
                chip.setChipBackgroundColor(chip.getContext().getColorStateList(R.color.jq_white));
                chip.setTextColor(chip.getContext().getColorStateList(R.color.chip_text_grey));
                chip.setChipIconSize(resourceProvider.getDimension(R.dimen.chip_icon_size));
                chip.setChipStrokeWidth(chip.getResources().getDimension(R.dimen.chip_stroke_width));
                chip.setChipEndPadding(chip.getResources().getDimension(R.dimen.chip_end_padding));
                chip.setChipStartPadding(chip.getResources().getDimension(R.dimen.chip_start_padding));
                chip.setChipCornerRadius(resourceProvider.getDimension(R.dimen.chip_corner_radius));
                // A click hands this item's referenceValue to the callback captured at build time,
                // which is null when the model or its callback field is unset.
                chip.setOnClickListener(new LinkClickListener(assistantSettingsCallback2,
                        referenceValue));
                chipGroup.addView(chip);
            }
        }
        if ((j & 14336) != 0) {
            BindingAdapters.bindText(this.titleText, str5);
            // The enabled state is the inverse of visibilityFlag and is pushed only when that flag
            // or the model changes.
            this.inputBinding.setEnabled(z3);
        }
        if ((j & 12928) != 0) {
            this.inputBinding.setContentDescription(str);
        }
        // Only a full invalidate, from the constructor or invalidateAll, sets 8192, so the
        // listeners, the fixed subtitle and the badge are applied once per full invalidate rather
        // than on each change.
        if ((j & 8192) != 0) {
            this.inputBinding.setClickListener(this.clickListener2);
            this.topViewBinding.setSubtitle(this.root.getResources().getString(R.string.ability_list_subtitle));
            this.pickerBinding.setShowBadge(true);
            this.pickerBinding.setClickListener(this.clickListener1);
        }
        if ((j & 12290) != 0) {
            this.inputBinding.setShowButtons(z);
        }
        if ((j & 12320) != 0) {
            this.topLayout.setAccessibilityDelegate(accessibilityDelegate);
            this.leftLayout.setAccessibilityDelegate(accessibilityDelegate);
            this.rightLayout.setAccessibilityDelegate(accessibilityDelegate);
        }
        if ((j & 12296) != 0) {
            this.topViewBinding.setTitle(str2);
        }
        if ((j & 12352) != 0) {
            this.pickerBinding.setText(str3);
        }
        // 12416 = 12288 + 128, so the caption follows title changes only, not gestureName changes.
        if ((j & 12416) != 0) {
            this.pickerBinding.setCaption(title);
        }
        // The children are flushed on every pass, which is the only effect of passes triggered
        // solely by bits 1, 16 or 256.
        this.pickerBinding.executePendingBindings();
        this.topViewBinding.executePendingBindings();
        this.inputBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pickerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.topViewBinding.hasPendingBindings()) {
            return true;
        }
        if (this.inputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = true;
        // Example: the model's accessibilityDelegate field reports a change as case 5, which sets
        // bit 32, so the next pass runs only the 12320 block and updates the three layouts'
        // delegates.
        switch (i) {
            case 0:
                DialogButtonsBinding dialogButtonsBinding = (DialogButtonsBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return z;
                }
                z = false;
                return z;
            case 1:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return z;
                }
                z = false;
                return z;
            case 2:
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return z;
                }
                z = false;
                return z;
            case 3:
                ObservableField observableField2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return z;
                }
                z = false;
                return z;
            case 4:
                TextInfoBindingBase textInfoBindingBase = (TextInfoBindingBase) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return z;
                }
                z = false;
                return z;
            case 5:
                ObservableField observableField3 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return z;
                }
                z = false;
                return z;
            case 6:
                ObservableField observableField4 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return z;
                }
                z = false;
                return z;
            case 7:
                ObservableField observableField5 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return z;
                }
                z = false;
                return z;
            case 8:
                CollapsingHeaderBinding collapsingHeaderBinding = (CollapsingHeaderBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return z;
                }
                z = false;
                return z;
            case 9:
                ObservableField observableField6 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return z;
                }
                z = false;
                return z;
            case 10:
                ObservableField observableField7 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return z;
                }
                z = false;
                return z;
            case 11:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                    return z;
                }
                z = false;
                return z;
            default:
                return false;
        }
    }

    @Override
    public final void setVariable(Object obj) {
        // Any object is cast to the view model type. Null is accepted and makes every bound value
        // null or false on the next pass, while an object of another type throws
        // ClassCastException.
        setViewModel((AbilityAssignViewModel5) obj);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        pickerBinding.invalidateAll();
        topViewBinding.invalidateAll();
        inputBinding.invalidateAll();
        requestRebind();
    }
}
