/*
 * Binds a WhitelistViewModel to a layout of three contact slots plus three included sub-layouts,
 * and keeps the views in step with the model's observable fields. Each observed field has a local
 * id n, and bit n of dirtyFlags marks it as changed. onFieldChange sets that bit, setViewModel
 * sets bit 37, and the constructor or invalidateAll set bit 38. requestRebind then leads to
 * executeBindings, which takes and clears the flags, re-reads and re-registers only the fields
 * whose masks match, writes the views, and flushes the included bindings. Clicks on fourteen views
 * come back through onViewClick carrying their listener id and go to the model's onButtonClick.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.customviews.JQCircularImageView;

public final class AbilityConfigItemBinding extends DataBindingBase implements ViewClickCallback {
    /**
     * Sized for 27 mapped slots, matching the bindings indexes 0 to 26 that the constructor reads.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(27);

    /**
     * Slot 2 of the mapped bindings is kept here instead of being passed to the base class. It is
     * also the slot the static block names as host of the ability_config_top_view include.
     */
    private final RelativeLayout rootView;
    /**
     * Each listener wraps this binding with a fixed id. The id is all that onViewClick receives to
     * tell the views apart, so an id must not be reused when a view is added. The listeners are
     * attached in executeBindings only when bit 38 is set.
     */
    private final View.OnClickListener onClickListener10;
    private final View.OnClickListener onClickListener11;
    private final View.OnClickListener onClickListener4;
    private final View.OnClickListener onClickListener7;
    private final View.OnClickListener onClickListener9;
    private final View.OnClickListener onClickListener8;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener14;
    private final View.OnClickListener onClickListener5;
    private final View.OnClickListener onClickListener3;
    private final View.OnClickListener onClickListener6;
    private final View.OnClickListener onClickListener12;
    private final View.OnClickListener onClickListener13;
    private final View.OnClickListener onClickListener1;
    /**
     * Bit n for 0 to 36 is the observable or included binding with local id n. Bit 37 means the
     * view model was replaced, and bit 38 means a full rebind. The initial -1 is overwritten in
     * the constructor before any read. Every read or write is done while holding this object's
     * lock.
     */
    private long dirtyFlags = -1L;

    static {
        // Each call names a parent slot, the included layout, the slot its binding will occupy and
        // the layout resource. Here slot 1 hosts pro_tip_layout, whose binding lands in slot 25.
        INCLUDES.setIncludes(1, new String[]{"pro_tip_layout"}, new int[]{25}, new int[]{R.layout.pro_tip_layout});
        // Slot 2, later kept as rootView, hosts ability_config_top_view, whose binding lands in
        // slot 24.
        INCLUDES.setIncludes(2, new String[]{"ability_config_top_view"}, new int[]{24}, new int[]{R.layout.ability_config_top_view});
        // Slot 22 hosts config_assign_button, whose binding lands in slot 26. Slots 24, 25 and 26
        // are the ones the constructor casts to binding types, not to views.
        INCLUDES.setIncludes(22, new String[]{"config_assign_button"}, new int[]{26}, new int[]{R.layout.config_assign_button});
    }

    public AbilityConfigItemBinding(View root) {
        // mapBindings fills a 27-entry array from the inflated tree using the include table above.
        // The private constructor then picks views and child bindings out of it by index.
        this(root, mapBindings(root, 27, INCLUDES, null));
    }

    private AbilityConfigItemBinding(View root, Object[] bindings) {
        // The cast indexes must match the layout. Slots 24, 25 and 26 hold the included bindings
        // registered in the static block; every other slot is a plain view.
        super(root, (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[18], (LinearLayout) bindings[22],
                (MaterialButton) bindings[23], (TextView) bindings[3], (DialogButtonsBinding) bindings[26], (RelativeLayout) bindings[0], (LinearLayout) bindings[4],
                (LinearLayout) bindings[10], (LinearLayout) bindings[16], (TextInfoBindingBase) bindings[25], (LinearLayout) bindings[1], (ItemDetailBinding) bindings[24],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[21],
                (JQCircularImageView) bindings[5], (JQCircularImageView) bindings[11], (JQCircularImageView) bindings[17],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[19]);
        // Each mapped view is already held in a field by now, so its tag is reset to null here.
        slotOneInitialView.setTag(null);
        slotTwoInitialView.setTag(null);
        slotThreeInitialView.setTag(null);
        viewModeLayout.setTag(null);
        addContactButton.setTag(null);
        accessibilityContainer.setTag(null);
        layoutRoot.setTag(null);
        // rootView is read from the same array before its tag is cleared, like the views the base
        // class holds.
        rootView = (RelativeLayout) bindings[2];
        rootView.setTag(null);
        slotOneContainer.setTag(null);
        slotTwoContainer.setTag(null);
        slotThreeContainer.setTag(null);
        contactsContainer.setTag(null);
        slotOneIcon.setTag(null);
        slotTwoIcon.setTag(null);
        slotThreeIcon.setTag(null);
        slotOneAvatar.setTag(null);
        slotTwoAvatar.setTag(null);
        slotThreeAvatar.setTag(null);
        slotOneSubtitleView.setTag(null);
        slotTwoSubtitleView.setTag(null);
        slotThreeSubtitleView.setTag(null);
        slotOneLabelView.setTag(null);
        slotTwoLabelView.setTag(null);
        slotThreeLabelView.setTag(null);
        setRootTag(root);
        // The listeners are built here, once the base-class view fields exist, but they are only
        // attached during the first executeBindings pass. The numbers 1 to 14 are the ids that
        // onViewClick switches on.
        onClickListener10 = new ViewClickListener(this, 10);
        onClickListener11 = new ViewClickListener(this, 11);
        onClickListener4 = new ViewClickListener(this, 4);
        onClickListener7 = new ViewClickListener(this, 7);
        onClickListener9 = new ViewClickListener(this, 9);
        onClickListener8 = new ViewClickListener(this, 8);
        onClickListener2 = new ViewClickListener(this, 2);
        onClickListener14 = new ViewClickListener(this, 14);
        onClickListener5 = new ViewClickListener(this, 5);
        onClickListener3 = new ViewClickListener(this, 3);
        onClickListener6 = new ViewClickListener(this, 6);
        onClickListener12 = new ViewClickListener(this, 12);
        onClickListener13 = new ViewClickListener(this, 13);
        onClickListener1 = new ViewClickListener(this, 1);
        // The value is 2^38, that is 0x4000000000, so only the full-rebind bit is set. It is the
        // same value invalidateAll writes, and it lies inside every view mask in executeBindings,
        // so the first pass writes every view and attaches every listener.
        synchronized (this) {
            dirtyFlags = 274877906944L;
        }
        // Each included binding is invalidated too, so its own first pass writes all of its views
        // rather than only the ones this binding changes.
        abilityConfigTopBinding.invalidateAll();
        textInfoBinding.invalidateAll();
        configAssignBinding.invalidateAll();
        // Nothing has called setViewModel yet, so the first pass runs with a null model. Every
        // text is null, every flag is false, icons and subtitles are gone, the add-contact button
        // is hidden and the view-mode layout is shown.
        requestRebind();
    }

    @Override
    public final void onViewClick(int id, View view) {
        switch (id) {
            // Comes from the listener handed to abilityConfigTopBinding.setClickListener. It is
            // forwarded whenever a model is set.
            case 1:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
            // Comes from accessibilityContainer, whose visibility follows hasContacts in
            // executeBindings.
            case 2:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
            // Comes from slotOneContainer. Unlike the avatar in case 4, it is forwarded with no
            // slot or editing check.
            case 3:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
            case 4:
                {
                    WhitelistViewModel model = viewModel;
                    // An avatar click is forwarded only if its slot is enabled or
                    // isEditing is set. Both flags are read at click time, not taken from
                    // the last bound values. Ids 7 and 10 apply the same rule to slots two and
                    // three.
                    if (model != null) {
                        if (model.slotOneVisible.mValue) {
                            model.onButtonClick(view);
                            return;
                        }
                        if (model.isEditing.mValue) {
                            model.onButtonClick(view);
                            return;
                        }
                    }
                    break;
                }
            // Comes from slotOneIcon, which executeBindings shows only while slotOneFilled is
            // true.
            case 5:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
            // Comes from slotTwoContainer and is forwarded unconditionally when a model is set.
            case 6:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
            case 7:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        // Reads the live slotTwoVisible value, the same flag that executeBindings
                        // uses to set slotTwoAvatar enabled.
                        if (model.slotTwoVisible.mValue) {
                            model.onButtonClick(view);
                            return;
                        }
                        if (model.isEditing.mValue) {
                            model.onButtonClick(view);
                            return;
                        }
                    }
                    break;
                }
            // Comes from slotTwoIcon, which is shown only while slotTwoFilled is true.
            case 8:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
            // Comes from slotThreeContainer.
            case 9:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
            case 10:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        // Reads the live slotThreeVisible value, which also drives
                        // slotThreeAvatar's enabled state.
                        if (model.slotThreeVisible.mValue) {
                            model.onButtonClick(view);
                            return;
                        }
                        if (model.isEditing.mValue) {
                            model.onButtonClick(view);
                            return;
                        }
                    }
                    break;
                }
            // Comes from slotThreeIcon, which is shown only while slotThreeFilled is true.
            case 11:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
            // Comes from viewModeLayout, which is visible only while editModeEnabled is false.
            case 12:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
            // Comes from the listener passed to configAssignBinding.setClickListener.
            case 13:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
            // Id 14 from addContactButton lands here, and so would any id without its own case.
            default:
                {
                    WhitelistViewModel model = viewModel;
                    if (model != null) {
                        model.onButtonClick(view);
                        return;
                    }
                    break;
                }
        }
    }

    @Override
    public final void setViewModel(WhitelistViewModel model) {
        // The field is written outside the lock. The flag change below is what makes the next pass
        // read from the new model.
        viewModel = model;
        synchronized (this) {
            // Bit 37 is part of every per-field mask in executeBindings. The next pass therefore
            // re-reads every field from the new model and moves each updateRegistration to the new
            // model's observables.
            dirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(36);
        // Schedules the pass itself; setting the flag alone does not run executeBindings.
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        // The flags are read and cleared in one locked step. A change flagged by onFieldChange
        // during this pass therefore lands either in this snapshot or in the next one, and is
        // never lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A local copy is taken, so the whole pass uses one model even if setViewModel runs on
        // another thread in the meantime.
        WhitelistViewModel model = viewModel;
        // This variable is reused. First it holds the accessibilityContainer visibility, then it
        // is overwritten with the assign-enabled value that setEnabled reads at the end.
        int value = 0;
        String slotThreeDescription;
        String slotTwoDescription;
        String slotOneDescription;
        String proTipTitle;
        AccessibilityDescriptionDelegate accessibilityDelegate;
        String assignButtonText;
        String slotThreeInitial;
        String slotTwoInitial;
        String slotOneInitial;
        String topViewHeader;
        String topViewTitle;
        CharSequence topViewDescription;
        VipIconModel slotOneVipIcon;
        Drawable slotOneAvatarDrawable;
        VipIconModel slotTwoVipIcon;
        Drawable slotTwoAvatarDrawable;
        VipIconModel slotThreeVipIcon;
        Drawable slotThreeAvatarDrawable;
        String slotOneSubtitle;
        String slotTwoSubtitle;
        String slotThreeSubtitle;
        String slotOneLabel;
        String slotTwoLabel;
        String slotThreeLabel;
        int viewModeVisibility;
        int addButtonVisibility;
        int hintVisibility;
        int slotThreeSubtitleVisibility;
        int slotTwoSubtitleVisibility;
        int slotOneSubtitleVisibility;
        boolean slotThreeEnabled;
        boolean slotTwoEnabled;
        boolean slotOneEnabled;
        int slotThreeIconVisibility;
        int slotTwoIconVisibility;
        int slotOneIconVisibility;
        String proTipText;
        // The mask covers bits 1 to 38 except 6 and 30. Bits 0, 6 and 30 are set only by the
        // included bindings' changes, so a snapshot holding just those skips straight to the
        // defaults branch.
        if ((0x7fbfffffbeL & dirty) != 0L) {
            // Every per-field mask is 0x6000000000, the view-model and full-rebind bits, plus the
            // field's own bit. Here that is 1 << 1, which gives 0x6000000002.
            if ((dirty & 0x6000000002L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotThreeDescription;
                } else {
                    field = null;
                }
                // The id 1 given to updateRegistration is the local id that onFieldChange's case 1
                // receives, and that case sets bit 1 back in dirtyFlags.
                updateRegistration(1, field);
                if (field != null) {
                    // The raw ObservableField is cast to the type the view expects, so a model
                    // that stores another type there fails here with ClassCastException.
                    slotThreeDescription = (String) field.mValue;
                } else {
                    slotThreeDescription = null;
                }
            } else {
                slotThreeDescription = null;
            }
            // pendingMessage, id 2, becomes the pro-tip subtitle through
            // textInfoBinding.setSubtitle.
            if ((dirty & 0x6000000004L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.pendingMessage;
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    proTipText = (String) field.mValue;
                } else {
                    proTipText = null;
                }
            } else {
                proTipText = null;
            }
            int assignEnabledInt;
            // abilityAssigned, id 3, is read only when bit 3, bit 37 or bit 38 is set; otherwise
            // assignEnabledInt stays 0.
            if ((dirty & 0x6000000008L) != 0L) {
                ObservableBoolean flag;
                if (model != null) {
                    flag = model.abilityAssigned;
                } else {
                    flag = null;
                }
                updateRegistration(3, flag);
                if (flag != null) {
                    // The flag is stored as 1 or 0 and later lands in `value`. setEnabled
                    // reads it as value != 0, and the included binding enables its assign button
                    // only while that is false, so an assigned ability disables it.
                    assignEnabledInt = flag.mValue ? 1 : 0;
                } else {
                    assignEnabledInt = 0;
                }
            } else {
                assignEnabledInt = 0;
            }
            // pendingTitle, id 4, becomes the pro-tip title through textInfoBinding.setTitle.
            if ((dirty & 0x6000000010L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.pendingTitle;
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    proTipTitle = (String) field.mValue;
                } else {
                    proTipTitle = null;
                }
            } else {
                proTipTitle = null;
            }
            if ((dirty & 0x6000000020L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotThreeInitial;
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                if (field != null) {
                    slotThreeInitial = (String) field.mValue;
                } else {
                    slotThreeInitial = null;
                }
            } else {
                slotThreeInitial = null;
            }
            // slotTwoFilled has id 7, so the mask is 0x6000000000 | 0x80.
            long slotTwoIconDirty = dirty & 0x6000000080L;
            if (slotTwoIconDirty != 0L) {
                ObservableBoolean flag;
                if (model != null) {
                    flag = model.slotTwoFilled;
                } else {
                    flag = null;
                }
                updateRegistration(7, flag);
                boolean shown;
                if (flag != null) {
                    shown = flag.mValue;
                } else {
                    shown = false;
                }
                if (slotTwoIconDirty != 0L) {
                    if (shown) {
                        dirty |= 0x40000000000000L;
                    } else {
                        dirty |= 0x20000000000000L;
                    }
                }
                // Uses the Android visibility codes, where 0 is VISIBLE and 8 is GONE. For
                // example, slotTwoFilled true gives 0 and the icon shows, while false or a null
                // model gives 8.
                if (true != shown) {
                    slotTwoIconVisibility = 8;
                } else {
                    slotTwoIconVisibility = 0;
                }
            } else {
                slotTwoIconVisibility = 0;
            }
            if ((dirty & 0x6000000100L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotOneLabel;
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    slotOneLabel = (String) field.mValue;
                } else {
                    slotOneLabel = null;
                }
            } else {
                slotOneLabel = null;
            }
            // tertiaryAvatar, id 9, supplies the drawable for slotThreeAvatar, not a view named
            // after it.
            if ((dirty & 0x6000000200L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.tertiaryAvatar;
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                if (field != null) {
                    slotThreeAvatarDrawable = (Drawable) field.mValue;
                } else {
                    slotThreeAvatarDrawable = null;
                }
            } else {
                slotThreeAvatarDrawable = null;
            }
            // Two fields feed the assign description, so the mask holds bit 10 for gestureName and
            // bit 20 for headerText. For example, a change to either one alone gives a nonzero
            // result against 0x6000100400.
            if ((dirty & 0x6000100400L) != 0L) {
                ObservableField titleField;
                ObservableField<String> nameField;
                if (model != null) {
                    nameField = model.gestureName;
                    titleField = model.headerText;
                } else {
                    titleField = null;
                    nameField = null;
                }
                // Both observables are registered in every pass that enters this block, so the
                // block and its outputs stay tied to ids 10 and 20.
                updateRegistration(10, nameField);
                updateRegistration(20, titleField);
                // The gesture name comes from GestureNameLiveData.getGestureName() rather than
                // mValue. The field must therefore really be a GestureNameLiveData whenever it is
                // non-null, or the cast throws.
                String gestureName = nameField != null ? ((GestureNameLiveData) nameField).getGestureName() : null;
                if (titleField != null) {
                    topViewTitle = (String) titleField.mValue;
                } else {
                    topViewTitle = null;
                }
                // The string resource is formatted with the title from headerText and the gesture
                // name as its two arguments. Either argument can be null here.
                assignButtonText = this.root.getResources().getString(R.string.assign_description, topViewTitle, gestureName);
            } else {
                topViewTitle = null;
                assignButtonText = null;
            }
            // footerText, id 11, is stored as topViewHeader and ends up in
            // abilityConfigTopBinding.setSubtitle.
            if ((dirty & 0x6000000800L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.footerText;
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                if (field != null) {
                    topViewHeader = (String) field.mValue;
                } else {
                    topViewHeader = null;
                }
            } else {
                topViewHeader = null;
            }
            // slotThreeVisible, id 12, sets whether slotThreeAvatar is enabled; it does not set
            // visibility.
            if ((dirty & 0x6000001000L) != 0L) {
                ObservableBoolean flag;
                if (model != null) {
                    flag = model.slotThreeVisible;
                } else {
                    flag = null;
                }
                updateRegistration(12, flag);
                if (flag != null) {
                    slotThreeEnabled = flag.mValue;
                } else {
                    slotThreeEnabled = false;
                }
            } else {
                slotThreeEnabled = false;
            }
            if ((dirty & 0x6000002000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotTwoDescription;
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    slotTwoDescription = (String) field.mValue;
                } else {
                    slotTwoDescription = null;
                }
            } else {
                slotTwoDescription = null;
            }
            // slotThreeSubtitle, id 14, gives the mask 0x6000004000. One field feeds both the text
            // and its visibility.
            long slotThreeSubtitleDirty = dirty & 0x6000004000L;
            if (slotThreeSubtitleDirty != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotThreeSubtitle;
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                if (field != null) {
                    slotThreeSubtitle = (String) field.mValue;
                } else {
                    slotThreeSubtitle = null;
                }
                // TextUtils.isEmpty is true for both null and "", so a missing or blank subtitle
                // hides the line.
                boolean empty = TextUtils.isEmpty(slotThreeSubtitle);
                if (slotThreeSubtitleDirty != 0L) {
                    if (empty) {
                        dirty |= 0x10000000000L;
                    } else {
                        dirty |= 0x8000000000L;
                    }
                }
                // An empty value gives 8 and the subtitle is GONE, while any text gives 0. With
                // mask bits clear, the else branch leaves 0, but no setter reads it in that case.
                slotThreeSubtitleVisibility = true != empty ? 0 : 8;
            } else {
                slotThreeSubtitle = null;
                slotThreeSubtitleVisibility = 0;
            }
            // slotThreeState, id 15, is a VipIconModel and is applied to slotThreeAvatar through
            // WireDecoder.applyDrawableState.
            if ((dirty & 0x6000008000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotThreeState;
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                if (field != null) {
                    slotThreeVipIcon = (VipIconModel) field.mValue;
                } else {
                    slotThreeVipIcon = null;
                }
            } else {
                slotThreeVipIcon = null;
            }
            if ((dirty & 0x6000010000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotTwoInitial;
                } else {
                    field = null;
                }
                updateRegistration(16, field);
                if (field != null) {
                    slotTwoInitial = (String) field.mValue;
                } else {
                    slotTwoInitial = null;
                }
            } else {
                slotTwoInitial = null;
            }
            // slotOneFilled, id 17, gives 0x6000020000. It decides whether slotOneIcon is shown,
            // the same rule as for the other two icons.
            long slotOneIconDirty = dirty & 0x6000020000L;
            if (slotOneIconDirty != 0L) {
                ObservableBoolean flag;
                if (model != null) {
                    flag = model.slotOneFilled;
                } else {
                    flag = null;
                }
                updateRegistration(17, flag);
                boolean shown;
                if (flag != null) {
                    shown = flag.mValue;
                } else {
                    shown = false;
                }
                if (slotOneIconDirty != 0L) {
                    if (shown) {
                        dirty |= 0x10000000000000L;
                    } else {
                        dirty |= 0x8000000000000L;
                    }
                }
                if (true != shown) {
                    slotOneIconVisibility = 8;
                } else {
                    slotOneIconVisibility = 0;
                }
            } else {
                slotOneIconVisibility = 0;
            }
            // secondaryAvatar, id 18, is the drawable for slotTwoAvatar.
            if ((dirty & 0x6000040000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.secondaryAvatar;
                } else {
                    field = null;
                }
                updateRegistration(18, field);
                if (field != null) {
                    slotTwoAvatarDrawable = (Drawable) field.mValue;
                } else {
                    slotTwoAvatarDrawable = null;
                }
            } else {
                slotTwoAvatarDrawable = null;
            }
            // editModeEnabled, id 19, drives two views the opposite way, and both are written
            // under the same mask so they always change together.
            long addButtonDirty = dirty & 0x6000080000L;
            if (addButtonDirty != 0L) {
                ObservableBoolean flag;
                if (model != null) {
                    flag = model.editModeEnabled;
                } else {
                    flag = null;
                }
                updateRegistration(19, flag);
                boolean shown;
                if (flag != null) {
                    shown = flag.mValue;
                } else {
                    shown = false;
                }
                if (addButtonDirty != 0L) {
                    if (shown) {
                        dirty |= 0x140000000000L;
                    } else {
                        dirty |= 0xa0000000000L;
                    }
                }
                // For example, edit mode on gives the add button 0 (shown) and the view-mode
                // layout 8 (gone). Edit mode off or a null model gives the reverse.
                if (true != shown) {
                    addButtonVisibility = 8;
                } else {
                    addButtonVisibility = 0;
                }
                if (true != shown) {
                    viewModeVisibility = 0;
                } else {
                    viewModeVisibility = 8;
                }
            } else {
                viewModeVisibility = 0;
                addButtonVisibility = 0;
            }
            // slotTwoVisible, id 21, only sets whether slotTwoAvatar is enabled. onViewClick reads
            // the same flag again when the avatar is clicked.
            if ((dirty & 0x6000200000L) != 0L) {
                ObservableBoolean flag;
                if (model != null) {
                    flag = model.slotTwoVisible;
                } else {
                    flag = null;
                }
                updateRegistration(21, flag);
                if (flag != null) {
                    slotTwoEnabled = flag.mValue;
                } else {
                    slotTwoEnabled = false;
                }
            } else {
                slotTwoEnabled = false;
            }
            // slotOneDescription, id 22, becomes the content description of both slotOneContainer
            // and slotOneAvatar.
            if ((dirty & 0x6000400000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotOneDescription;
                } else {
                    field = null;
                }
                updateRegistration(22, field);
                if (field != null) {
                    slotOneDescription = (String) field.mValue;
                } else {
                    slotOneDescription = null;
                }
            } else {
                slotOneDescription = null;
            }
            // accessibilityDelegate, id 23, is installed on layoutRoot as its
            // View.AccessibilityDelegate.
            if ((dirty & 0x6000800000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.accessibilityDelegate;
                } else {
                    field = null;
                }
                updateRegistration(23, field);
                if (field != null) {
                    accessibilityDelegate = (AccessibilityDescriptionDelegate) field.mValue;
                } else {
                    accessibilityDelegate = null;
                }
            } else {
                accessibilityDelegate = null;
            }
            // slotTwoSubtitle, id 24, gives 0x6001000000, and it follows the same empty-hides rule
            // as slot three.
            long slotTwoSubtitleDirty = dirty & 0x6001000000L;
            if (slotTwoSubtitleDirty != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotTwoSubtitle;
                } else {
                    field = null;
                }
                updateRegistration(24, field);
                if (field != null) {
                    slotTwoSubtitle = (String) field.mValue;
                } else {
                    slotTwoSubtitle = null;
                }
                boolean empty = TextUtils.isEmpty(slotTwoSubtitle);
                if (slotTwoSubtitleDirty != 0L) {
                    if (empty) {
                        dirty |= 0x100000000000000L;
                    } else {
                        dirty |= 0x80000000000000L;
                    }
                }
                slotTwoSubtitleVisibility = true != empty ? 0 : 8;
            } else {
                slotTwoSubtitle = null;
                slotTwoSubtitleVisibility = 0;
            }
            // slotTwoState, id 25, is the VipIconModel for slotTwoAvatar.
            if ((dirty & 0x6002000000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotTwoState;
                } else {
                    field = null;
                }
                updateRegistration(25, field);
                if (field != null) {
                    slotTwoVipIcon = (VipIconModel) field.mValue;
                } else {
                    slotTwoVipIcon = null;
                }
            } else {
                slotTwoVipIcon = null;
            }
            if ((dirty & 0x6004000000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotOneInitial;
                } else {
                    field = null;
                }
                updateRegistration(26, field);
                if (field != null) {
                    slotOneInitial = (String) field.mValue;
                } else {
                    slotOneInitial = null;
                }
            } else {
                slotOneInitial = null;
            }
            if ((dirty & 0x6008000000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotThreeLabel;
                } else {
                    field = null;
                }
                updateRegistration(27, field);
                if (field != null) {
                    slotThreeLabel = (String) field.mValue;
                } else {
                    slotThreeLabel = null;
                }
            } else {
                slotThreeLabel = null;
            }
            // primaryAvatar, id 28, is the drawable for slotOneAvatar.
            if ((dirty & 0x6010000000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.primaryAvatar;
                } else {
                    field = null;
                }
                updateRegistration(28, field);
                if (field != null) {
                    slotOneAvatarDrawable = (Drawable) field.mValue;
                } else {
                    slotOneAvatarDrawable = null;
                }
            } else {
                slotOneAvatarDrawable = null;
            }
            // slotOneVisible, id 29, is the bit 0x20000000. Bit 30 is skipped because it belongs
            // to the assign include's DialogButtonsBinding.
            if ((dirty & 0x6020000000L) != 0L) {
                ObservableBoolean flag;
                if (model != null) {
                    flag = model.slotOneVisible;
                } else {
                    flag = null;
                }
                updateRegistration(29, flag);
                if (flag != null) {
                    slotOneEnabled = flag.mValue;
                } else {
                    slotOneEnabled = false;
                }
            } else {
                slotOneEnabled = false;
            }
            // slotOneState has id 31, so its bit 0x80000000 needs the L suffix. As an int that
            // literal is negative and would set bits 32 to 63 once widened.
            if ((dirty & 0x6080000000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotOneState;
                } else {
                    field = null;
                }
                updateRegistration(31, field);
                if (field != null) {
                    slotOneVipIcon = (VipIconModel) field.mValue;
                } else {
                    slotOneVipIcon = null;
                }
            } else {
                slotOneVipIcon = null;
            }
            // slotOneSubtitle, id 32, gives 0x6100000000. Masks above bit 31 only work because
            // dirtyFlags is a long.
            long slotOneSubtitleDirty = dirty & 0x6100000000L;
            if (slotOneSubtitleDirty != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotOneSubtitle;
                } else {
                    field = null;
                }
                updateRegistration(32, field);
                if (field != null) {
                    slotOneSubtitle = (String) field.mValue;
                } else {
                    slotOneSubtitle = null;
                }
                boolean empty = TextUtils.isEmpty(slotOneSubtitle);
                if (slotOneSubtitleDirty != 0L) {
                    if (empty) {
                        dirty |= 0x4000000000000L;
                    } else {
                        dirty |= 0x2000000000000L;
                    }
                }
                slotOneSubtitleVisibility = true != empty ? 0 : 8;
            } else {
                slotOneSubtitle = null;
                slotOneSubtitleVisibility = 0;
            }
            // slotThreeFilled, id 33, decides whether slotThreeIcon is shown.
            long slotThreeIconDirty = dirty & 0x6200000000L;
            if (slotThreeIconDirty != 0L) {
                ObservableBoolean flag;
                if (model != null) {
                    flag = model.slotThreeFilled;
                } else {
                    flag = null;
                }
                updateRegistration(33, flag);
                boolean shown;
                if (flag != null) {
                    shown = flag.mValue;
                } else {
                    shown = false;
                }
                if (slotThreeIconDirty != 0L) {
                    if (shown) {
                        dirty |= 0x1000000000000L;
                    } else {
                        dirty |= 0x800000000000L;
                    }
                }
                if (true != shown) {
                    slotThreeIconVisibility = 8;
                } else {
                    slotThreeIconVisibility = 0;
                }
            } else {
                slotThreeIconVisibility = 0;
            }
            // slotTwoLabel, id 34, is the text for slotTwoLabelView.
            if ((dirty & 0x6400000000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.slotTwoLabel;
                } else {
                    field = null;
                }
                updateRegistration(34, field);
                if (field != null) {
                    slotTwoLabel = (String) field.mValue;
                } else {
                    slotTwoLabel = null;
                }
            } else {
                slotTwoLabel = null;
            }
            // subtitleText, id 35, is cast to CharSequence rather than String and becomes the top
            // view's caption.
            if ((dirty & 0x6800000000L) != 0L) {
                ObservableField field;
                if (model != null) {
                    field = model.subtitleText;
                } else {
                    field = null;
                }
                updateRegistration(35, field);
                if (field != null) {
                    topViewDescription = (CharSequence) field.mValue;
                } else {
                    topViewDescription = null;
                }
            } else {
                topViewDescription = null;
            }
            // hasContacts, id 36, gives bits 36 to 38, which is 0x7000000000 with no separate base
            // term.
            long hintDirty = dirty & 0x7000000000L;
            if (hintDirty != 0L) {
                ObservableBoolean flag;
                if (model != null) {
                    flag = model.hasContacts;
                } else {
                    flag = null;
                }
                updateRegistration(36, flag);
                boolean shown;
                if (flag != null) {
                    shown = flag.mValue;
                } else {
                    shown = false;
                }
                if (hintDirty != 0L) {
                    if (shown) {
                        dirty |= 0x400000000000L;
                    } else {
                        dirty |= 0x200000000000L;
                    }
                }
                // value starts at 0, so hasContacts true leaves it at 0 and the container is
                // shown, while false or a null model turns it into 8. After this it is reused for
                // the assign flag.
                if (true != shown) {
                    value = 8;
                }
                hintVisibility = value;
                value = assignEnabledInt;
            } else {
                value = assignEnabledInt;
                hintVisibility = 0;
            }
        } else {
            // Reached only when the snapshot holds none of the outer-mask bits, which means only
            // included-binding bits 0, 6 or 30. Every setter below tests a mask inside the outer
            // one, so none of these defaults are written to a view.
            proTipText = null;
            slotThreeDescription = null;
            slotTwoDescription = null;
            slotOneDescription = null;
            proTipTitle = null;
            accessibilityDelegate = null;
            assignButtonText = null;
            slotThreeInitial = null;
            slotTwoInitial = null;
            slotOneInitial = null;
            topViewHeader = null;
            topViewTitle = null;
            topViewDescription = null;
            slotOneVipIcon = null;
            slotOneAvatarDrawable = null;
            slotTwoVipIcon = null;
            slotTwoAvatarDrawable = null;
            slotThreeVipIcon = null;
            slotThreeAvatarDrawable = null;
            slotOneSubtitle = null;
            slotTwoSubtitle = null;
            slotThreeSubtitle = null;
            slotOneLabel = null;
            slotTwoLabel = null;
            slotThreeLabel = null;
            viewModeVisibility = 0;
            addButtonVisibility = 0;
            hintVisibility = 0;
            slotThreeSubtitleVisibility = 0;
            slotTwoSubtitleVisibility = 0;
            slotOneSubtitleVisibility = 0;
            slotThreeEnabled = false;
            slotTwoEnabled = false;
            slotOneEnabled = false;
            slotThreeIconVisibility = 0;
            slotTwoIconVisibility = 0;
            slotOneIconVisibility = 0;
        }
        // From here each view is written only if its own mask matches. An unchanged field
        // therefore leaves its view untouched even though its local was given a default above.
        if ((dirty & 0x6004000000L) != 0L) {
            TextBindingAdapter.setText(slotOneInitialView, slotOneInitial);
        }
        if ((dirty & 0x6000010000L) != 0L) {
            TextBindingAdapter.setText(slotTwoInitialView, slotTwoInitial);
        }
        if ((dirty & 0x6000000020L) != 0L) {
            TextBindingAdapter.setText(this.slotThreeInitialView, slotThreeInitial);
        }
        // Both visibilities come from editModeEnabled and must be written together, or both views
        // could show or both hide.
        if ((dirty & 0x6000080000L) != 0L) {
            this.viewModeLayout.setVisibility(viewModeVisibility);
            this.addContactButton.setVisibility(addButtonVisibility);
        }
        // Click listeners are only attached on the initial full rebind.
        if ((0x4000000000L & dirty) != 0L) {
            // invalidateAll writes the same bit 38 as the constructor, so a later full invalidate
            // re-attaches these same listener objects.
            this.viewModeLayout.setOnClickListener(onClickListener12);
            this.addContactButton.setOnClickListener(onClickListener14);
            this.accessibilityContainer.setOnClickListener(onClickListener2);
            this.configAssignBinding.setClickListener(onClickListener13);
            this.slotOneContainer.setOnClickListener(onClickListener3);
            this.slotTwoContainer.setOnClickListener(onClickListener6);
            this.slotThreeContainer.setOnClickListener(onClickListener9);
            this.abilityConfigTopBinding.setClickListener(onClickListener1);
            this.slotOneIcon.setOnClickListener(onClickListener5);
            this.slotTwoIcon.setOnClickListener(onClickListener8);
            this.slotThreeIcon.setOnClickListener(onClickListener11);
            this.slotOneAvatar.setOnClickListener(onClickListener4);
            this.slotTwoAvatar.setOnClickListener(onClickListener7);
            this.slotThreeAvatar.setOnClickListener(onClickListener10);
        }
        // Besides bits 37 and 38, only a hasContacts change, bit 36, re-applies this visibility.
        if ((dirty & 0x7000000000L) != 0L) {
            this.accessibilityContainer.setVisibility(hintVisibility);
        }
        if ((dirty & 0x6000100400L) != 0L) {
            // The description needs both headerText and gestureName, so a change to either
            // reformats the whole string.
            this.configAssignBinding.setContentDescription(assignButtonText);
        }
        if ((dirty & 0x6000000008L) != 0L) {
            // The mask is the abilityAssigned one, so value here always comes from the
            // assignEnabledInt of this same pass.
            this.configAssignBinding.setEnabled(value != 0);
        }
        if ((dirty & 0x6000800000L) != 0L) {
            this.layoutRoot.setAccessibilityDelegate(accessibilityDelegate);
        }
        if ((dirty & 0x6000400000L) != 0L) {
            // The container and avatar share one description, so the slot is described the same
            // way whether focus is on the row or on the image.
            this.slotOneContainer.setContentDescription(slotOneDescription);
            this.slotOneAvatar.setContentDescription(slotOneDescription);
        }
        if ((0x6000002000L & dirty) != 0L) {
            this.slotTwoContainer.setContentDescription(slotTwoDescription);
            this.slotTwoAvatar.setContentDescription(slotTwoDescription);
        }
        if ((dirty & 0x6000000002L) != 0L) {
            this.slotThreeContainer.setContentDescription(slotThreeDescription);
            this.slotThreeAvatar.setContentDescription(slotThreeDescription);
        }
        if ((dirty & 0x6000000010L) != 0L) {
            // pendingTitle and pendingMessage are written to the pro-tip include separately, under
            // their own bits 4 and 2.
            this.textInfoBinding.setTitle(proTipTitle);
        }
        if ((dirty & 0x6000000004L) != 0L) {
            this.textInfoBinding.setSubtitle(proTipText);
        }
        if ((0x6000000800L & dirty) != 0L) {
            // footerText goes to the top view's subtitle, and headerText to its title below.
            this.abilityConfigTopBinding.setSubtitle(topViewHeader);
        }
        if ((0x6000100000L & dirty) != 0L) {
            // Only bit 20 gates the title. A gestureName change, bit 10, recomputes topViewTitle
            // above but does not rewrite it here.
            this.abilityConfigTopBinding.setTitle(topViewTitle);
        }
        if ((0x6800000000L & dirty) != 0L) {
            this.abilityConfigTopBinding.setCaption(topViewDescription);
        }
        if ((0x6000020000L & dirty) != 0L) {
            // Each icon's visibility follows its slot's Filled flag under that flag's own mask.
            this.slotOneIcon.setVisibility(slotOneIconVisibility);
        }
        if ((0x6000000080L & dirty) != 0L) {
            this.slotTwoIcon.setVisibility(slotTwoIconVisibility);
        }
        if ((0x6200000000L & dirty) != 0L) {
            this.slotThreeIcon.setVisibility(slotThreeIconVisibility);
        }
        if ((0x6020000000L & dirty) != 0L) {
            // Each avatar gets three separate updates: the enabled state from slotXVisible, the
            // VipIconModel state, and the drawable. Each update is gated by its own field bit.
            this.slotOneAvatar.setEnabled(slotOneEnabled);
        }
        if ((0x6080000000L & dirty) != 0L) {
            WireDecoder.applyDrawableState(this.slotOneAvatar, slotOneVipIcon);
        }
        if ((0x6010000000L & dirty) != 0L) {
            JQCircularImageView.setAvatarDrawable(this.slotOneAvatar, slotOneAvatarDrawable);
        }
        if ((0x6000200000L & dirty) != 0L) {
            this.slotTwoAvatar.setEnabled(slotTwoEnabled);
        }
        if ((0x6002000000L & dirty) != 0L) {
            WireDecoder.applyDrawableState(this.slotTwoAvatar, slotTwoVipIcon);
        }
        if ((0x6000040000L & dirty) != 0L) {
            JQCircularImageView.setAvatarDrawable(this.slotTwoAvatar, slotTwoAvatarDrawable);
        }
        if ((0x6000001000L & dirty) != 0L) {
            this.slotThreeAvatar.setEnabled(slotThreeEnabled);
        }
        if ((0x6000008000L & dirty) != 0L) {
            WireDecoder.applyDrawableState(this.slotThreeAvatar, slotThreeVipIcon);
        }
        if ((0x6000000200L & dirty) != 0L) {
            JQCircularImageView.setAvatarDrawable(this.slotThreeAvatar, slotThreeAvatarDrawable);
        }
        if ((0x6100000000L & dirty) != 0L) {
            // Subtitle text and visibility come from one field, so they are written under the same
            // mask.
            TextBindingAdapter.setText(slotOneSubtitleView, slotOneSubtitle);
            slotOneSubtitleView.setVisibility(slotOneSubtitleVisibility);
        }
        if ((0x6001000000L & dirty) != 0L) {
            TextBindingAdapter.setText(slotTwoSubtitleView, slotTwoSubtitle);
            slotTwoSubtitleView.setVisibility(slotTwoSubtitleVisibility);
        }
        if ((0x6000004000L & dirty) != 0L) {
            TextBindingAdapter.setText(slotThreeSubtitleView, slotThreeSubtitle);
            slotThreeSubtitleView.setVisibility(slotThreeSubtitleVisibility);
        }
        if ((0x6000000100L & dirty) != 0L) {
            // The labels are plain text writes with no visibility rule.
            TextBindingAdapter.setText(slotOneLabelView, slotOneLabel);
        }
        if ((0x6400000000L & dirty) != 0L) {
            TextBindingAdapter.setText(slotTwoLabelView, slotTwoLabel);
        }
        if ((dirty & 0x6008000000L) != 0L) {
            TextBindingAdapter.setText(slotThreeLabelView, slotThreeLabel);
        }
        // The included bindings are flushed last, after this pass has handed them new titles,
        // listeners and flags, so they show those values in this same pass.
        this.abilityConfigTopBinding.executePendingBindings();
        this.textInfoBinding.executePendingBindings();
        this.configAssignBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (abilityConfigTopBinding.hasPendingBindings()) {
            return true;
        }
        if (textInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (configAssignBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        switch (localFieldId) {
            // Local id 0 is the top include's ItemDetailBinding. Its bit is not part of any
            // executeBindings mask.
            case 0:
                {
                    ItemDetailBinding binding = (ItemDetailBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 1 is slotThreeDescription.
            case 1:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 2 is pendingMessage.
            case 2:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 3 is abilityAssigned.
            case 3:
                {
                    ObservableBoolean flag = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 4 is pendingTitle.
            case 4:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 5 is slotThreeInitial.
            case 5:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 6 is the pro-tip include's TextInfoBindingBase, and its bit 0x40 is excluded from
            // the outer mask.
            case 6:
                {
                    TextInfoBindingBase binding = (TextInfoBindingBase) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 7 is slotTwoFilled.
            case 7:
                {
                    ObservableBoolean flag = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 8 is slotOneLabel.
            case 8:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 9 is tertiaryAvatar.
            case 9:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 10 is gestureName, one of the two inputs of the assign description.
            case 10:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 11 is footerText.
            case 11:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 12 is slotThreeVisible.
            case 12:
                {
                    ObservableBoolean flag = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 13 is slotTwoDescription.
            case 13:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 14 is slotThreeSubtitle.
            case 14:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 15 is slotThreeState.
            case 15:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 16 is slotTwoInitial.
            case 16:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 17 is slotOneFilled.
            case 17:
                {
                    ObservableBoolean flag = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 18 is secondaryAvatar.
            case 18:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 19 is editModeEnabled.
            case 19:
                {
                    ObservableBoolean flag = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 20 is headerText, which feeds both the top title and the assign description.
            case 20:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 21 is slotTwoVisible.
            case 21:
                {
                    ObservableBoolean flag = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 22 is slotOneDescription.
            case 22:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 23 is accessibilityDelegate.
            case 23:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 24 is slotTwoSubtitle.
            case 24:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 25 is slotTwoState.
            case 25:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 26 is slotOneInitial.
            case 26:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 27 is slotThreeLabel.
            case 27:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 28 is primaryAvatar.
            case 28:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 29 is slotOneVisible.
            case 29:
                {
                    ObservableBoolean flag = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 30 is the assign include's DialogButtonsBinding, and its bit is another one
            // outside the outer mask.
            case 30:
                {
                    DialogButtonsBinding binding = (DialogButtonsBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 31 is slotOneState. The L suffix keeps 0x80000000 positive when it is ORed into
            // the long.
            case 31:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 32 is slotOneSubtitle, the first bit above the int range.
            case 32:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 33 is slotThreeFilled.
            case 33:
                {
                    ObservableBoolean flag = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 34 is slotTwoLabel.
            case 34:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 35 is subtitleText.
            case 35:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Id 36 is hasContacts, bit 0x1000000000. Any other id without its own case would also
            // be cast to ObservableBoolean here.
            default:
                {
                    ObservableBoolean flag = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000000000L;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
        }
    }

    @Override
    public final void setBindingVariable(Object variable) {
        // Any variable is accepted but cast to WhitelistViewModel, so another type throws
        // ClassCastException before any state changes.
        setViewModel((WhitelistViewModel) variable);
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs. Pending field bits are dropped, but bit 38 lies in every view
        // mask, so the next pass rewrites everything anyway.
        synchronized (this) {
            dirtyFlags = 274877906944L;
        }
        // The included bindings are invalidated with this one, so the next flush at the end of
        // executeBindings rewrites them in full as well.
        abilityConfigTopBinding.invalidateAll();
        textInfoBinding.invalidateAll();
        configAssignBinding.invalidateAll();
        requestRebind();
    }
}
