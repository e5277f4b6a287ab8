/*
 * Keeps a contact ability screen in step with an ItemViewModel presenter through a bitmask of
 * dirty flags. Changes reach onFieldChange and setVp as bits. executeBindings() takes and clears
 * the mask under the object lock, reads only the presenter fields whose bits are set, derives
 * visibilities and strings, and pushes them to the views and to the two included bindings. Clicks
 * and switch changes come back through onViewClicked and onSwitchChanged, which call the current
 * presenter or emit navigation events on its abilityEvents stream. The constructor and
 * invalidateAll set the first-pass bit, and that pass also attaches the listeners.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.customviews.JQCircularImageView;
import com.google.jacquard.app.ui.customviews.JQSwitchButton;

/**
 * Binds a ItemViewModel to the contact ability screen. Each observable the presenter
 * exposes has a field id from 0 to 19 and a matching dirty bit 1 << id. Bit 21 (0x200000) marks a
 * new presenter and bit 22 (0x400000) marks the first pass. Ids 5 and 11 belong to the two
 * included bindings.
 */
public final class ActivityConfigBinding extends DetailBindingBase implements ViewClickCallback, SwitchChangeCallback {
    /**
     * Filled once in the static block and read by mapBindings in the public constructor to learn
     * which slots hold included layouts.
     */
    private static final IncludedLayoutsRecord includedLayouts;
    /**
     * Maps four view ids to slots 21 to 24 for mapBindings, alongside the slots described by
     * includedLayouts.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * The constructor replaces this -1 with 0x400000, so the first pass sees only the first-pass
     * bit. That bit and 0x200000 are in every per-field mask in executeBindings(), so each value is computed at
     * least once.
     */
    private long mDirtyFlags = -1L;
    /**
     * Shows contactName, and is updated together with contactNameLayout and headerLayout under bit
     * 4.
     */
    private final AppCompatTextView mboundView11;
    /**
     * titleView2 and footerView both show subtitleText, so a change to field 3 rewrites both of
     * them.
     */
    private final AppCompatTextView titleView2;
    /**
     * Click target for listener id 5. It is visible only while contactName is empty, which is the
     * reverse of contactNameLayout.
     */
    private final LinearLayout headerLayout;
    private final AppCompatTextView footerView;
    /**
     * The action row. A click sends listener id 6, and its content description comes from
     * announcementText (field 7).
     */
    private final RelativeLayout actionLayout;
    /**
     * Bound only for its content description, which is taken from fullDescription (field 18).
     */
    private final LinearLayout mboundView7;
    /**
     * Each listener carries the id that onViewClicked switches on: mCallback112 has id 1 (header
     * binding), mCallback113 id 2 (contactPickerLayout), mCallback114 id 3 (clearContactButton),
     * mCallback115 id 4 (contactNameLayout), mCallback116 id 5 (headerLayout), mCallback118 id 6
     * (actionLayout), mCallback120 id 8 (assign binding) and mCallback121 id 9 (assignButton).
     * mCallback123 carries id 7 and reaches onSwitchChanged. All of them are attached only in the
     * first-pass block of executeBindings().
     */
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback115;
    private final ToggleListener mCallback123;
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback121;

    static {
        // The 25 here must match the slot count passed to mapBindings in the constructor. Slots 19 and 20
        // hold the included header and assign-button bindings, which the constructor casts to
        // CollapsingHeaderBinding and DialogButtonsBinding. Changing either slot number here needs
        // the same change there.
        IncludedLayoutsRecord includedLayouts2 = new IncludedLayoutsRecord(25);
        includedLayouts = includedLayouts2;
        // Slot 0 (rootLayout) includes config_assign_button, which is bound into slot 20. The
        // three arrays are parallel, with one entry per include.
        includedLayouts2.setIncludes(0, new String[]{"config_assign_button"}, new int[]{20}, new int[]{R.layout.config_assign_button});
        // Slot 1 (coordinatorLayout) includes the scrollable header, which is bound into slot 19.
        includedLayouts.setIncludes(1, new String[]{"ability_scrollable_header"}, new int[]{19}, new int[]{R.layout.ability_scrollable_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 21 to 24 lie above the two include slots and below the total of 25, so adding
        // another id here means raising that count in both places.
        sparseIntArray.put(R.id.activity_config_view, 21);
        viewsWithIds.put(R.id.activity_config_view_4, 22);
        viewsWithIds.put(R.id.activity_config_view_3, 23);
        viewsWithIds.put(R.id.activity_config_view_2, 24);
    }

    /**
     * Resolves all 25 slots from the inflated view, then hands the array to the private
     * constructor.
     */
    public ActivityConfigBinding(View view) {
        this(view, mapBindings(view, 25, includedLayouts, viewsWithIds));
    }

    private ActivityConfigBinding(View view, Object[] objArr) {
        // The slot numbers must agree with the static block: slots 0 and 1 are the include
        // parents, and slots 19 and 20 are the included bindings. A slot that holds a different
        // view type fails here with a ClassCastException.
        super(view, (LinearLayout) objArr[2], (TextView) objArr[9], (JQSwitchButton) objArr[17], (RelativeLayout) objArr[4], (LinearLayout) objArr[10], (JQCircularImageView) objArr[8], (ImageView) objArr[6], (MaterialButton) objArr[18], (RelativeLayout) objArr[5], (ImageView) objArr[16], (DialogButtonsBinding) objArr[20], (RelativeLayout) objArr[0], (CoordinatorLayout) objArr[1], (CollapsingHeaderBinding) objArr[19], (JQCircularImageView) objArr[3]);
        contactPickerLayout.setTag(null);
        avatarInitialText.setTag(null);
        announcementSwitch.setTag(null);
        contactInfoLayout.setTag(null);
        contactNameLayout.setTag(null);
        contactAvatar.setTag(null);
        clearContactButton.setTag(null);
        assignButton.setTag(null);
        contactDetailsLayout.setTag(null);
        announcementToggleIcon.setTag(null);
        rootLayout.setTag(null);
        // Views that the base class does not expose are kept in private fields, taken from slots 7
        // and 11 to 15.
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[11];
        this.mboundView11 = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[12];
        this.titleView2 = appCompatTextView3;
        appCompatTextView3.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) objArr[13];
        this.headerLayout = linearLayout4;
        linearLayout4.setTag(null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) objArr[14];
        this.footerView = appCompatTextView4;
        appCompatTextView4.setTag(null);
        RelativeLayout relativeLayout4 = (RelativeLayout) objArr[15];
        this.actionLayout = relativeLayout4;
        relativeLayout4.setTag(null);
        LinearLayout linearLayout5 = (LinearLayout) objArr[7];
        this.mboundView7 = linearLayout5;
        linearLayout5.setTag(null);
        coordinatorLayout.setTag(null);
        contactImage.setTag(null);
        setRootTag(view);
        // The listeners are created after setRootTag. Nothing attaches them until
        // executeBindings() runs with the first-pass bit.
        this.mCallback114 = new ViewClickListener(this, 3);
        this.mCallback118 = new ViewClickListener(this, 6);
        this.mCallback115 = new ViewClickListener(this, 4);
        this.mCallback123 = new SwitchChangeListener(this, 7);
        this.mCallback116 = new ViewClickListener(this, 5);
        this.mCallback112 = new ViewClickListener(this, 1);
        this.mCallback120 = new ViewClickListener(this, 8);
        this.mCallback113 = new ViewClickListener(this, 2);
        this.mCallback121 = new ViewClickListener(this, 9);
        synchronized (this) {
            this.mDirtyFlags = 4194304L;
        }
        // The included bindings are invalidated as well, so their own first pass runs when
        // executeBindings() calls their executePendingBindings at its end.
        headerBinding.invalidateAll();
        assignButtonBinding.invalidateAll();
        o();
    }

    /**
     * Routes listener ids 1 to 9, except 7, to the current presenter. Id 7 is the switch, and it
     * arrives through onSwitchChanged instead. Each case reads vp afresh and does nothing when it
     * is null, so clicks that come before setVp are dropped. An unknown id falls to default and is
     * ignored.
     */
    @Override
    public final void onViewClicked(int i, View view) {
        switch (i) {
            case 1:
                ItemViewModel contactAbilityPresenter = this.vp;
                if (contactAbilityPresenter != null) {
                    // Id 1 is shared by the header binding's buttons, so the view id chooses the
                    // action: the back button dismisses, the save-cancel button works on
                    // isSaveVisible, and any other view does nothing.
                    if (view.getId() == R.id.back_button) {
                        contactAbilityPresenter.emitDismiss();
                        return;
                    } else if (view.getId() == R.id.contact_save_cancel_button) {
                        contactAbilityPresenter.isSaveVisible.e(false);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Ids 2, 4 and 5 (contactPickerLayout, contactNameLayout, headerLayout) all start the
            // same contact load.
            case 2:
                ItemViewModel contactAbilityPresenter2 = this.vp;
                if (contactAbilityPresenter2 != null) {
                    contactAbilityPresenter2.loadContacts();
                    return;
                }
                return;
            // Id 3 is clearContactButton. While isAnnouncementChecked.a is true, it emits a
            // confirmation dialog built from four resource strings instead of clearing. Otherwise
            // it calls clearPending at once.
            case 3:
                ItemViewModel contactAbilityPresenter3 = this.vp;
                if (contactAbilityPresenter3 != null) {
                    if (contactAbilityPresenter3.isAnnouncementChecked.a) {
                        Observable2<AbilityScreenEvent> observable2 = contactAbilityPresenter3.abilityEvents;
                        DialogViewModel2 dialogViewModel2 = new DialogViewModel2();
                        dialogViewModel2.title.e(contactAbilityPresenter3.resourceProvider.getString(R.string.contact_dialog_title));
                        dialogViewModel2.message.e(contactAbilityPresenter3.resourceProvider.getText(R.string.contact_dialog_message));
                        dialogViewModel2.positiveText.e(contactAbilityPresenter3.resourceProvider.getString(R.string.contact_remove));
                        dialogViewModel2.negativeText.e(contactAbilityPresenter3.resourceProvider.getString(R.string.dialog_no));
                        observable2.emit(new ShowDeleteConfirmationDialogNavigation(dialogViewModel2));
                        return;
                    }
                    contactAbilityPresenter3.clearPending();
                    return;
                }
                return;
            case 4:
                ItemViewModel contactAbilityPresenter4 = this.vp;
                if (contactAbilityPresenter4 != null) {
                    contactAbilityPresenter4.loadContacts();
                    return;
                }
                return;
            case 5:
                ItemViewModel contactAbilityPresenter5 = this.vp;
                if (contactAbilityPresenter5 != null) {
                    contactAbilityPresenter5.loadContacts();
                    return;
                }
                return;
            // Id 6 is the action row. It passes the opposite of isCancelVisible, the same flag executeBindings()
            // hands to the switch and uses to pick the toggle icon background.
            case 6:
                ItemViewModel contactAbilityPresenter6 = this.vp;
                if (contactAbilityPresenter6 != null) {
                    contactAbilityPresenter6.setAnnouncementEnabled(true ^ contactAbilityPresenter6.isCancelVisible.a);
                    return;
                }
                return;
            // Id 8 comes from the assign binding's button. When isAnnouncementChecked.a is true,
            // it emits an unassign for arguments.abilityId. Otherwise it builds assign parameters
            // around a listener bound to this presenter and emits an assign navigation. The same
            // flag drives setShowButtons on that binding in executeBindings().
            case 8:
                ItemViewModel contactAbilityPresenter7 = this.vp;
                if (contactAbilityPresenter7 != null) {
                    if (contactAbilityPresenter7.isAnnouncementChecked.a) {
                        contactAbilityPresenter7.abilityEvents.emit(new UnassignNavigation(contactAbilityPresenter7.arguments.abilityId));
                        return;
                    }
                    AbilityAssignListener abilityAssignListener = new AbilityAssignListener(contactAbilityPresenter7);
                    Observable2<AbilityScreenEvent> observable23 = contactAbilityPresenter7.abilityEvents;
                    AssignParams2 assignParams = contactAbilityPresenter7.buildAssignParams(abilityAssignListener);
                    observable23.emit(new AssignNavigation(assignParams));
                    return;
                }
                return;
            // Id 9 is assignButton. isSaveVisible and isStartEnabled are set to opposite values,
            // so afterwards exactly one is true and executeBindings() hides assignButton. For example, a null
            // pendingAbility gives save hidden and start enabled, so contactPickerLayout shows.
            case 9:
                ItemViewModel contactAbilityPresenter8 = this.vp;
                if (contactAbilityPresenter8 != null) {
                    contactAbilityPresenter8.isSaveVisible.e(contactAbilityPresenter8.pendingAbility != null);
                    contactAbilityPresenter8.isStartEnabled.e(contactAbilityPresenter8.pendingAbility == null);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Sets the presenter bit 0x200000, which is in every field mask in executeBindings(), so all values are
     * re-read from the new presenter. This method never sets 0x400000, so the one-time listener
     * wiring does not run again.
     */
    @Override
    public final void setVp(ItemViewModel contactAbilityPresenter) {
        // vp is assigned before the lock is taken and the bit is set, so a pass that sees the bit
        // reads this presenter or a later one.
        this.vp = contactAbilityPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2097152L;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    /**
     * The listener id and the switch itself are ignored. Only the new checked state reaches
     * setAnnouncementEnabled, the same method the action row (id 6) calls. A null presenter drops
     * the change.
     */
    @Override
    public final void onSwitchChanged(int i, JQSwitchButton jQSwitchButton, boolean z) {
        ItemViewModel contactAbilityPresenter = this.vp;
        if (contactAbilityPresenter != null) {
            contactAbilityPresenter.setAnnouncementEnabled(z);
        }
    }

    /**
     * Runs one pass: it snapshots the dirty mask, recomputes each value whose mask shares a bit
     * with it, and then applies each view update under the same mask. Most masks are one field bit
     * plus 0x600000 (the presenter and first-pass bits), so a new presenter or a first pass
     * refreshes everything. The local j also collects derived bits from 0x800000 upward, and these
     * never reach mDirtyFlags.
     */
    @Override
    protected final void executeBindings() {
        long j;
        // The mask is read and zeroed inside the lock. A change that arrives after this point sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // vp is read only once, so every value below comes from this one presenter even if setVp
        // runs during the pass.
        ItemViewModel contactAbilityPresenter = this.vp;
        boolean cancelVisible;
        int startVisibility;
        int contactInfoVisibility;
        int avatarInitialVisibility;
        int headerLayoutVisibility;
        String avatarInitial;
        Drawable toggleBackground;
        String contactName;
        Drawable avatarDrawable;
        int contactNameVisibility;
        boolean saveVisible;
        boolean announcementChecked;
        String assignDescription;
        boolean saveHidden;
        boolean startEnabled;
        boolean quickCallEnabled;
        String announcementText;
        String displayName;
        String phoneText;
        String statusText;
        String contactNameText;
        CharSequence contactLabel;
        String assignText;
        int contactDetailsVisibility;
        String subtitleText;
        ObservableFlag startEnabledField;
        String fullDescription;
        // 0x6ff7df covers every field bit except 5 and 11, plus the two presenter bits. When only
        // the included-binding bits are set, the block is skipped.
        if ((0x6ff7dfL & j) != 0L) {
            long avatarFlags = j & 0x600001L;
            if (avatarFlags != 0L) {
                BindableField showDefaultAvatar;
                if (contactAbilityPresenter != null) {
                    showDefaultAvatar = contactAbilityPresenter.showDefaultAvatar;
                } else {
                    showDefaultAvatar = null;
                }
                // Each updateRegistration id equals the onFieldChange case that sets bit 1 << id.
                // Here showDefaultAvatar is id 0 and bit 1.
                updateRegistration(0, showDefaultAvatar);
                boolean defaultAvatar = ViewDataBinding.safeUnbox(showDefaultAvatar != null ? (Boolean) showDefaultAvatar.a : null);
                if (avatarFlags != 0L) {
                    if (defaultAvatar) {
                        j |= 0x4000000000L;
                    } else {
                        j |= 0x2000000000L;
                    }
                }
                // 0 and 8 are the View visibility values for visible and gone. A true
                // showDefaultAvatar shows avatarInitialText, and false hides it.
                if (defaultAvatar) {
                    avatarInitialVisibility = 0;
                } else {
                    avatarInitialVisibility = 8;
                }
            } else {
                avatarInitialVisibility = 0;
            }
            if ((j & 0x600002L) != 0L) {
                ObservableFlag isAnnouncementChecked;
                if (contactAbilityPresenter != null) {
                    isAnnouncementChecked = contactAbilityPresenter.isAnnouncementChecked;
                } else {
                    isAnnouncementChecked = null;
                }
                updateRegistration(1, isAnnouncementChecked);
                if (isAnnouncementChecked != null) {
                    announcementChecked = isAnnouncementChecked.a;
                } else {
                    announcementChecked = false;
                }
            } else {
                announcementChecked = false;
            }
            if ((j & 0x600004L) != 0L) {
                BindableField displayNameField;
                if (contactAbilityPresenter != null) {
                    displayNameField = contactAbilityPresenter.displayName;
                } else {
                    displayNameField = null;
                }
                updateRegistration(2, displayNameField);
                if (displayNameField != null) {
                    displayName = (String) displayNameField.a;
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
            if ((j & 0x600008L) != 0L) {
                BindableField subtitleTextField;
                if (contactAbilityPresenter != null) {
                    subtitleTextField = contactAbilityPresenter.subtitleText;
                } else {
                    subtitleTextField = null;
                }
                updateRegistration(3, subtitleTextField);
                if (subtitleTextField != null) {
                    subtitleText = (String) subtitleTextField.a;
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            long contactNameFlags = j & 0x600010L;
            if (contactNameFlags != 0L) {
                BindableField contactNameField;
                if (contactAbilityPresenter != null) {
                    contactNameField = contactAbilityPresenter.contactName;
                } else {
                    contactNameField = null;
                }
                updateRegistration(4, contactNameField);
                if (contactNameField != null) {
                    contactName = (String) contactNameField.a;
                } else {
                    contactName = null;
                }
                // TextUtils.isEmpty is true for null and for an empty string, so a missing
                // presenter counts as no contact name. In that case contactNameLayout becomes gone
                // (8) and headerLayout visible (0).
                boolean isEmpty = TextUtils.isEmpty(contactName);
                if (contactNameFlags != 0L) {
                    if (isEmpty) {
                        j |= 0x50000000000L;
                    } else {
                        j |= 0x28000000000L;
                    }
                }
                contactNameVisibility = isEmpty ? 8 : 0;
                if (isEmpty) {
                    headerLayoutVisibility = 0;
                } else {
                    headerLayoutVisibility = 8;
                }
            } else {
                contactName = null;
                headerLayoutVisibility = 0;
                contactNameVisibility = 0;
            }
            // Both strings below take contactNameText and the gesture name as format arguments, so
            // a change to either field (ids 14 and 6) reruns this block.
            if ((j & 0x604040L) != 0L) {
                BindableField<String> gestureName;
                BindableField contactNameTextField;
                if (contactAbilityPresenter != null) {
                    gestureName = contactAbilityPresenter.gestureName;
                    contactNameTextField = contactAbilityPresenter.contactNameText;
                } else {
                    gestureName = null;
                    contactNameTextField = null;
                }
                updateRegistration(6, gestureName);
                updateRegistration(14, contactNameTextField);
                String gestureText;
                if (gestureName != null) {
                    // The field is cast to GestureNameLiveData to read the name, so any other
                    // BindableField subclass here throws a ClassCastException.
                    gestureText = ((GestureNameLiveData) gestureName).getGestureName();
                } else {
                    gestureText = null;
                }
                if (contactNameTextField != null) {
                    contactNameText = (String) contactNameTextField.a;
                } else {
                    contactNameText = null;
                }
                // The root view's resources format the visible label and its spoken description
                // with the same two arguments, in the same order.
                assignText = this.root.getResources().getString(R.string.assign_contact_text, contactNameText, gestureText);
                assignDescription = this.root.getResources().getString(R.string.assign_description, contactNameText, gestureText);
            } else {
                assignDescription = null;
                contactNameText = null;
                assignText = null;
            }
            if ((0x600080L & j) != 0L) {
                BindableField announcementTextField;
                if (contactAbilityPresenter != null) {
                    announcementTextField = contactAbilityPresenter.announcementText;
                } else {
                    announcementTextField = null;
                }
                updateRegistration(7, announcementTextField);
                if (announcementTextField != null) {
                    announcementText = (String) announcementTextField.a;
                } else {
                    announcementText = null;
                }
            } else {
                announcementText = null;
            }
            if ((0x600100L & j) != 0L) {
                BindableField phoneTextField;
                if (contactAbilityPresenter != null) {
                    phoneTextField = contactAbilityPresenter.phoneText;
                } else {
                    phoneTextField = null;
                }
                updateRegistration(8, phoneTextField);
                if (phoneTextField != null) {
                    phoneText = (String) phoneTextField.a;
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }
            // The drawable goes to contactAvatar through JQCircularImageView.bindImage, and a null
            // value is passed on as null.
            if ((j & 0x600200L) != 0L) {
                BindableField avatarDrawableField;
                if (contactAbilityPresenter != null) {
                    avatarDrawableField = contactAbilityPresenter.avatarDrawable;
                } else {
                    avatarDrawableField = null;
                }
                updateRegistration(9, avatarDrawableField);
                if (avatarDrawableField != null) {
                    avatarDrawable = (Drawable) avatarDrawableField.a;
                } else {
                    avatarDrawable = null;
                }
            } else {
                avatarDrawable = null;
            }
            if ((j & 0x600400L) != 0L) {
                BindableField statusTextField;
                if (contactAbilityPresenter != null) {
                    statusTextField = contactAbilityPresenter.statusText;
                } else {
                    statusTextField = null;
                }
                updateRegistration(10, statusTextField);
                if (statusTextField != null) {
                    statusText = (String) statusTextField.a;
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((j & 0x601000L) != 0L) {
                BindableField avatarInitialField;
                if (contactAbilityPresenter != null) {
                    avatarInitialField = contactAbilityPresenter.avatarInitial;
                } else {
                    avatarInitialField = null;
                }
                updateRegistration(12, avatarInitialField);
                if (avatarInitialField != null) {
                    avatarInitial = (String) avatarInitialField.a;
                } else {
                    avatarInitial = null;
                }
            } else {
                avatarInitial = null;
            }
            // Runs for isSaveVisible (bit 13) and also for isStartEnabled (bit 17), because the
            // assign visibility below needs saveHidden whichever of the two changed.
            if ((j & 0x622000L) != 0L) {
                ObservableFlag isSaveVisible;
                if (contactAbilityPresenter != null) {
                    isSaveVisible = contactAbilityPresenter.isSaveVisible;
                } else {
                    isSaveVisible = null;
                }
                updateRegistration(13, isSaveVisible);
                if (isSaveVisible != null) {
                    saveVisible = isSaveVisible.a;
                } else {
                    saveVisible = false;
                }
                if ((j & 0x602000L) != 0L) {
                    if (saveVisible) {
                        j |= 0x1000000000L;
                    } else {
                        j |= 0x800000000L;
                    }
                }
                saveHidden = !saveVisible;
                // Bit 0x10000000 records that save is hidden, for the second isStartEnabled read
                // after this block.
                if ((j & 0x622000L) != 0L) {
                    if (saveHidden) {
                        j |= 0x10000000L;
                    } else {
                        j |= 0x8000000L;
                    }
                }
                // contactDetailsLayout is gone while save is visible. It is applied only under
                // 0x602000, so a change to start alone leaves the layout as it is.
                if ((j & 0x602000L) != 0L) {
                    contactDetailsVisibility = saveVisible ? 8 : 0;
                } else {
                    contactDetailsVisibility = 0;
                }
            } else {
                contactDetailsVisibility = 0;
                saveVisible = false;
                saveHidden = false;
            }
            if ((j & 0x608000L) != 0L) {
                BindableField contactLabelField;
                if (contactAbilityPresenter != null) {
                    contactLabelField = contactAbilityPresenter.contactLabel;
                } else {
                    contactLabelField = null;
                }
                updateRegistration(15, contactLabelField);
                if (contactLabelField != null) {
                    contactLabel = (CharSequence) contactLabelField.a;
                } else {
                    contactLabel = null;
                }
            } else {
                contactLabel = null;
            }
            // isQuickCallEnabled only controls the header binding's action, through setShowAction.
            if ((j & 0x610000L) != 0L) {
                ObservableFlag isQuickCallEnabled;
                if (contactAbilityPresenter != null) {
                    isQuickCallEnabled = contactAbilityPresenter.isQuickCallEnabled;
                } else {
                    isQuickCallEnabled = null;
                }
                updateRegistration(16, isQuickCallEnabled);
                if (isQuickCallEnabled != null) {
                    quickCallEnabled = isQuickCallEnabled.a;
                } else {
                    quickCallEnabled = false;
                }
            } else {
                quickCallEnabled = false;
            }
            // isStartEnabled chooses between two panels: true shows contactPickerLayout and hides
            // contactInfoLayout, and false does the reverse.
            long startFlags = j & 0x620000L;
            if (startFlags != 0L) {
                if (contactAbilityPresenter != null) {
                    startEnabledField = contactAbilityPresenter.isStartEnabled;
                } else {
                    startEnabledField = null;
                }
                updateRegistration(17, startEnabledField);
                if (startEnabledField != null) {
                    startEnabled = startEnabledField.a;
                } else {
                    startEnabled = false;
                }
                if (startFlags != 0L) {
                    if (startEnabled) {
                        j |= 0x500000000L;
                    } else {
                        j |= 0x280000000L;
                    }
                }
                startVisibility = startEnabled ? 0 : 8;
                contactInfoVisibility = startEnabled ? 8 : 0;
            } else {
                startVisibility = 0;
                contactInfoVisibility = 0;
                startEnabled = false;
                startEnabledField = null;
            }
            if ((j & 0x640000L) != 0L) {
                BindableField fullDescriptionField;
                if (contactAbilityPresenter != null) {
                    fullDescriptionField = contactAbilityPresenter.fullDescription;
                } else {
                    fullDescriptionField = null;
                }
                updateRegistration(18, fullDescriptionField);
                if (fullDescriptionField != null) {
                    fullDescription = (String) fullDescriptionField.a;
                } else {
                    fullDescription = null;
                }
            } else {
                fullDescription = null;
            }
            // isCancelVisible sets both the switch's checked state and the toggle icon background:
            // true picks bg_announcement_toggle_off, and false picks bg_announcement_toggle_on.
            long cancelFlags = j & 0x680000L;
            if (cancelFlags != 0L) {
                ObservableFlag isCancelVisible;
                if (contactAbilityPresenter != null) {
                    isCancelVisible = contactAbilityPresenter.isCancelVisible;
                } else {
                    isCancelVisible = null;
                }
                updateRegistration(19, isCancelVisible);
                if (isCancelVisible != null) {
                    cancelVisible = isCancelVisible.a;
                } else {
                    cancelVisible = false;
                }
                if (cancelFlags != 0L) {
                    if (cancelVisible) {
                        j |= 0x40000000L;
                    } else {
                        j |= 0x20000000L;
                    }
                }
                if (cancelVisible) {
                    toggleBackground = getDrawableFromResource(this.announcementToggleIcon, R.drawable.bg_announcement_toggle_off);
                } else {
                    toggleBackground = getDrawableFromResource(this.announcementToggleIcon, R.drawable.bg_announcement_toggle_on);
                }
            } else {
                cancelVisible = false;
                toggleBackground = null;
            }
        } else {
            cancelVisible = false;
            startVisibility = 0;
            contactDetailsVisibility = 0;
            contactInfoVisibility = 0;
            avatarInitialVisibility = 0;
            headerLayoutVisibility = 0;
            avatarInitial = null;
            toggleBackground = null;
            contactName = null;
            avatarDrawable = null;
            assignText = null;
            contactNameVisibility = 0;
            saveVisible = false;
            announcementChecked = false;
            assignDescription = null;
            saveHidden = false;
            startEnabled = false;
            startEnabledField = null;
            quickCallEnabled = false;
            subtitleText = null;
            announcementText = null;
            fullDescription = null;
            displayName = null;
            phoneText = null;
            statusText = null;
            contactNameText = null;
            contactLabel = null;
        }
        boolean startDisabled;
        // This second read of isStartEnabled runs only when save is hidden. For example, if only
        // isSaveVisible changed to false, bit 13 is set and bit 17 is not. The block above then
        // left startEnabledField null and startEnabled false, and this read fetches the current
        // value so that showAssign is correct. While save is visible, startDisabled stays false
        // without any read.
        if ((j & 0x10000000L) != 0L) {
            if (contactAbilityPresenter != null) {
                startEnabledField = contactAbilityPresenter.isStartEnabled;
            }
            updateRegistration(17, startEnabledField);
            if (startEnabledField != null) {
                startEnabled = startEnabledField.a;
            }
            if ((j & 0x620000L) != 0L) {
                if (startEnabled) {
                    j |= 0x500000000L;
                } else {
                    j |= 0x280000000L;
                }
            }
            startDisabled = !startEnabled;
        } else {
            startDisabled = false;
        }
        long assignFlags = j & 0x622000L;
        int assignButtonVisibility;
        int assignBindingVisibility;
        if (assignFlags != 0L) {
            // The assign button shows only while neither save nor start is active.
            boolean showAssign = saveHidden & startDisabled;
            if (assignFlags != 0L) {
                if (showAssign) {
                    j |= 0x5000000L;
                } else {
                    j |= 0x2800000L;
                }
            }
            // For example, save hidden with start disabled gives showAssign true, so assignButton
            // is visible (0) and the included assign binding's root is gone (8). Any other
            // combination swaps the two.
            assignButtonVisibility = showAssign ? 0 : 8;
            assignBindingVisibility = showAssign ? 8 : 0;
        } else {
            assignButtonVisibility = 0;
            assignBindingVisibility = 0;
        }
        // Under the start mask, the two panels and the assign binding's enabled state follow
        // startEnabled.
        if ((j & 0x620000L) != 0L) {
            this.contactPickerLayout.setVisibility(startVisibility);
            this.contactInfoLayout.setVisibility(contactInfoVisibility);
            this.assignButtonBinding.setEnabled(startEnabled);
        }
        // Only a first pass (from the constructor or invalidateAll) attaches the listeners, sets
        // the header description and enables contactImage. A new presenter does not repeat this,
        // because every listener looks up vp on each event.
        if ((0x400000L & j) != 0L) {
            this.contactPickerLayout.setOnClickListener(mCallback113);
            JQSwitchButton.bindToggleListener(this.announcementSwitch, mCallback123);
            this.contactNameLayout.setOnClickListener(mCallback115);
            this.clearContactButton.setOnClickListener(mCallback114);
            this.assignButton.setOnClickListener(mCallback121);
            this.assignButtonBinding.setClickListener(mCallback120);
            headerLayout.setOnClickListener(mCallback116);
            actionLayout.setOnClickListener(mCallback118);
            this.headerBinding.setDescription(this.root.getResources().getString(R.string.close_description));
            this.headerBinding.setClickListener(mCallback112);
            contactImage.setEnabled(true);
        }
        if ((j & 0x600001L) != 0L) {
            this.avatarInitialText.setVisibility(avatarInitialVisibility);
        }
        if ((j & 0x601000L) != 0L) {
            BindingAdapters.setText(this.avatarInitialText, avatarInitial);
        }
        if ((0x680000L & j) != 0L) {
            SwitchBindings.setChecked(this.announcementSwitch, cancelVisible);
            this.announcementToggleIcon.setBackground(toggleBackground);
        }
        if ((0x600010L & j) != 0L) {
            this.contactNameLayout.setVisibility(contactNameVisibility);
            BindingAdapters.setText(mboundView11, contactName);
            headerLayout.setVisibility(headerLayoutVisibility);
        }
        if ((0x600200L & j) != 0L) {
            JQCircularImageView.bindImage(this.contactAvatar, avatarDrawable);
        }
        if ((j & 0x622000L) != 0L) {
            this.assignButton.setVisibility(assignButtonVisibility);
            this.assignButtonBinding.root.setVisibility(assignBindingVisibility);
        }
        // While save is visible, the header binding shows its badge and contactDetailsLayout is
        // gone.
        if ((j & 0x602000L) != 0L) {
            contactDetailsLayout.setVisibility(contactDetailsVisibility);
            this.headerBinding.setShowBadge(saveVisible);
        }
        if ((0x604040L & j) != 0L) {
            this.assignButtonBinding.setLabel(assignText);
            this.assignButtonBinding.setContentDescription(assignDescription);
        }
        // isAnnouncementChecked (field 1) decides whether the assign binding shows its buttons. It
        // is the same flag that makes id 8 choose unassign over assign.
        if ((j & 0x600002L) != 0L) {
            this.assignButtonBinding.setShowButtons(announcementChecked);
        }
        if ((j & 0x600008L) != 0L) {
            BindingAdapters.setText(this.titleView2, subtitleText);
            BindingAdapters.setText(footerView, subtitleText);
        }
        if ((0x600080L & j) != 0L) {
            actionLayout.setContentDescription(announcementText);
        }
        if ((0x640000L & j) != 0L) {
            mboundView7.setContentDescription(fullDescription);
        }
        if ((j & 0x600004L) != 0L) {
            this.coordinatorLayout.setContentDescription(displayName);
        }
        if ((0x600100L & j) != 0L) {
            this.headerBinding.setText(phoneText);
        }
        if ((0x600400L & j) != 0L) {
            this.headerBinding.setTitle(statusText);
        }
        // The caption depends only on bit 14, while the assign label above is also rebuilt when
        // the gesture name changes.
        if ((0x604000L & j) != 0L) {
            this.headerBinding.setCaption(contactNameText);
        }
        if ((0x608000L & j) != 0L) {
            // contactLabel is a CharSequence, so it is turned into a String for setMessage, and
            // null is passed as null.
            this.headerBinding.setMessage(contactLabel != null ? contactLabel.toString() : null);
        }
        if ((j & 0x610000L) != 0L) {
            this.headerBinding.setShowAction(quickCallEnabled);
        }
        // The included bindings run their own pending work on every pass. This happens after this
        // binding has pushed its values, even when none of this binding's bits was set.
        this.headerBinding.executePendingBindings();
        this.assignButtonBinding.executePendingBindings();
    }

    /**
     * This binding's own flags are checked first, under the lock. The included bindings are asked,
     * outside the lock, only when this binding has nothing pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return this.assignButtonBinding.hasPendingBindings();
    }

    /**
     * Maps a change in field id i to dirty bit 1 << i; for example, id 13 (isSaveVisible) sets
     * 8192. Only a change with i2 == 0 marks anything, and then it returns true. Other i2 values
     * and unknown ids return false. Ids 5 and 11 are the included bindings, and their bits lie
     * outside the 0x6ff7df mask in executeBindings().
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                BindableField observableField = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                ObservableFlag observableBoolean = (ObservableFlag) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                BindableField observableField2 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                BindableField observableField3 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                BindableField observableField4 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            // Bit 32 from the header binding, like 2048 for id 11, belongs to no view mask in
            // executeBindings(). The next pass therefore only runs the included bindings' pending
            // work.
            case 5:
                CollapsingHeaderBinding collapsingHeaderBinding = (CollapsingHeaderBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            case 6:
                BindableField observableField5 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            case 7:
                BindableField observableField6 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                break;
            case 8:
                BindableField observableField7 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                break;
            case 9:
                BindableField observableField8 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    return true;
                }
                break;
            case 10:
                BindableField observableField9 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                    return true;
                }
                break;
            case 11:
                DialogButtonsBinding dialogButtonsBinding = (DialogButtonsBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                    return true;
                }
                break;
            case 12:
                BindableField observableField10 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                    }
                    return true;
                }
                break;
            case 13:
                ObservableFlag observableBoolean2 = (ObservableFlag) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192;
                    }
                    return true;
                }
                break;
            case 14:
                BindableField observableField11 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384;
                    }
                    return true;
                }
                break;
            case 15:
                BindableField observableField12 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32768;
                    }
                    return true;
                }
                break;
            case 16:
                ObservableFlag observableBoolean3 = (ObservableFlag) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 65536;
                    }
                    return true;
                }
                break;
            case 17:
                ObservableFlag observableBoolean4 = (ObservableFlag) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 131072;
                    }
                    return true;
                }
                break;
            case 18:
                BindableField observableField13 = (BindableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 262144;
                    }
                    return true;
                }
                break;
            case 19:
                ObservableFlag observableBoolean5 = (ObservableFlag) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 524288;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Casts the generic variable to ItemViewModel. Any other type throws
     * ClassCastException before setVp runs.
     */
    @Override
    public final void setVariable(Object obj) {
        setVp((ItemViewModel) obj);
    }

    /**
     * Replaces the mask with the first-pass bit alone rather than adding to it. That bit is in
     * every mask, so any field bits that were pending are still covered. The next pass also
     * attaches the listeners again, and both included bindings are invalidated.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4194304L;
        }
        headerBinding.invalidateAll();
        assignButtonBinding.invalidateAll();
        o();
    }
}
