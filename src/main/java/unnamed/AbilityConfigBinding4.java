/*
 * Binds a coordinator-rooted layout, with an inner linear container and four included child
 * bindings, to an AbilityAssignViewModel4. Each observed view-model field that changes sets one
 * bit in dirtyFlags through onFieldChange. setViewModel sets 0x40000, and construction or
 * invalidateAll sets 0x80000. executeBindings takes and clears those bits under the lock, reads
 * only the affected fields, pushes the results into the child bindings and then runs each child's
 * pending bindings. Clicks on the two listeners come back through onViewClicked, which emits
 * events on the view model or calls requestAssign.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

/**
 * After its initializer, dirtyFlags is only read or changed inside synchronized (this), whether
 * the caller is a setter, onFieldChange, executeBindings or hasPendingBindings.
 */
public final class AbilityConfigBinding4 extends CoordinatorBindingBase implements ViewClickCallback {
    /**
     * Sized for six binding slots, the same count passed to mapBindings. The private constructor
     * unpacks those slots by index.
     */
    private static final IncludedLayoutsRecord includedLayouts = new IncludedLayoutsRecord(6);
    /**
     * The ids 2 and 1 given to these listeners are the values onViewClicked switches on: 2 is the
     * assign branch and 1 the back branch.
     */
    private final View.OnClickListener assignClickListener;
    private final LinearLayout rootContainer;
    private final View.OnClickListener toggleClickListener;
    /**
     * The constructor overwrites this -1 with 0x80000.
     */
    private long dirtyFlags = -1L;

    static {
        // Layouts included into the root view (index 0) and the inner container (index 1).
        includedLayouts.setIncludes(0, new String[]{"config_assign_button"}, new int[]{5}, new int[]{R.layout.config_assign_button});
        // The int array gives the slot each include fills: top view in slot 2, pro tip in 3 and
        // music players in 4, with the assign button in slot 5 from the line above.
        includedLayouts.setIncludes(1, new String[]{"ability_config_top_view", "pro_tip_layout", "include_music_players"}, new int[]{2, 3, 4}, new int[]{R.layout.ability_config_top_view, R.layout.pro_tip_layout, R.layout.include_music_players});
    }

    public AbilityConfigBinding4(View root) {
        this(root, mapBindings(root, 6, includedLayouts, null));
    }

    private AbilityConfigBinding4(View root, Object[] bindings) {
        // The casts follow that slot layout: 0 is the coordinator root, 1 the inner LinearLayout,
        // and 2 to 5 the included bindings. Moving an include to another slot needs the matching
        // cast here changed as well.
        super(root, (RadioFormBinding) bindings[4], (DialogButtonsBinding) bindings[5], (TextInfoBindingBase) bindings[3], (CoordinatorLayout) bindings[0], (ItemDetailBinding) bindings[2]);
        rootContainer = (LinearLayout) bindings[1];
        rootContainer.setTag(null);
        rootCoordinator.setTag(null);
        setRootTag(root);
        assignClickListener = new ViewClickListener(this, 2);
        toggleClickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // 0x80000 (bit 19) is part of every mask checked in executeBindings, so the first pass pushes every
            // value and also attaches the click listeners.
            dirtyFlags = 524288L;
        }
        // The four included bindings are invalidated together with this one. executeBindings later
        // runs their pending bindings in the order child, top view, config assign, chip input.
        childBinding.invalidateAll();
        topViewBinding.invalidateAll();
        configAssignBinding.invalidateAll();
        chipInputBinding.invalidateAll();
        o();
    }

    @Override
    public final void setVariable(Object obj) {
        // The argument is cast without a check, so an object of another type throws
        // ClassCastException; null passes through to setViewModel.
        setViewModel((AbilityAssignViewModel4) obj);
    }

    @Override
    public final void invalidateAll() {
        // The flags are overwritten rather than OR-ed, which drops any pending field bits; nothing
        // is lost because the resulting pass rereads every field.
        synchronized (this) {
            dirtyFlags = 524288L;
        }
        childBinding.invalidateAll();
        topViewBinding.invalidateAll();
        configAssignBinding.invalidateAll();
        chipInputBinding.invalidateAll();
        o();
    }

    @Override
    public final void setViewModel(AbilityAssignViewModel4 viewModel) {
        // 0x40000 is in every read and apply mask except the listener mask. The next pass
        // therefore rereads each field and calls updateRegistration with the new model's fields,
        // but does not reattach the click listeners. Those listeners need no reattaching, because
        // onViewClicked reads viewModel at click time.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 262144L;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    public final void onViewClicked(int v, View view) {
        // With a null view model, both branches do nothing.
        if (v == 1) {
            AbilityAssignViewModel4 viewModel2 = viewModel;
            if (viewModel2 != null) {
                viewModel2.events.emit(MusicConfigBack.INSTANCE);
            }
        } else if (v == 2) {
            AbilityAssignViewModel4 viewModel3 = viewModel;
            if (viewModel3 != null) {
                // When assignEnabled is false, the click tries to assign; otherwise it emits
                // MusicConfigUnassign for the current ability.
                if (!viewModel3.assignEnabled.a) {
                    boolean equals = "JQ_MUS_SPEAKTRACK".equalsIgnoreCase(viewModel3.getAbility());
                    MobileUser userData = viewModel3.modelHolder.model.getModel(MobileUser.class);
                    boolean hasMusicTrackingConsent = userData != null && userData.hasMusicTrackingConsent();
                    boolean requiresTrackingConsent;
                    // Consent is required only when all three hold: the ability has no trigger
                    // ids, it equals JQ_MUS_SPEAKTRACK ignoring case, and there is either no
                    // MobileUser or one without music tracking consent. For example, ability
                    // jq_mus_speaktrack with an empty list and no user opens the dialog, while the
                    // same ability with one trigger id goes straight to requestAssign.
                    if (((ArrayList) viewModel3.logger.getTriggerIdsForAbility(viewModel3.getAbility())).isEmpty() && equals && !hasMusicTrackingConsent) {
                        requiresTrackingConsent = true;
                    } else {
                        requiresTrackingConsent = false;
                    }
                    if (requiresTrackingConsent) {
                        // On this path requestAssign is skipped. The dialog state carries an
                        // AssignConfirmCallback built on the same view model.
                        AssignConfirmCallback confirmCallback = new AssignConfirmCallback(viewModel3);
                        AbilityAssignViewState state = new AbilityAssignViewState();
                        state.maxProgress.e(100);
                        state.title.e(viewModel3.resourceProvider.getString(R.string.whats_playing_consent_title));
                        state.iconResource.e(R.string.whats_playing_consent_message);
                        state.isVisible.e(false);
                        state.subtitle.e(viewModel3.resourceProvider.getString(R.string.whats_playing_consent_text));
                        state.message.e(viewModel3.resourceProvider.getString(R.string.whats_playing_consent_link));
                        state.buttonText.e(viewModel3.resourceProvider.getString(R.string.ability_config_button));
                        state.progressValue.e(R.id.config_progress);
                        state.selectedItem.e(confirmCallback);
                        viewModel3.events.emit(new MusicConfigShowAlertDialog(state));
                        return;
                    }
                    viewModel3.requestAssign();
                } else {
                    Observable2<AssignEvent> events = viewModel3.events;
                    String ability = viewModel3.getAbility();
                    events.emit(new MusicConfigUnassign(ability));
                }
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags_;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // model even if setViewModel runs meanwhile.
        AbilityAssignViewModel4 viewModel = this.viewModel;
        String buttonDescription;
        TextView.OnEditorActionListener editorActionListener;
        String subtitle;
        String label;
        String title;
        AssignTarget assignTarget;
        CharSequence headerTitle;
        String gestureName;
        View.AccessibilityDelegate accessibilityDelegate;
        boolean showButtons;
        int topViewVisibility;
        // The enclosing mask 0xc7f7a is 0xc0000 plus field bits 1, 3 to 6 and 8 to 14, which is
        // exactly the union of the inner masks. A pass with none of those bits skips every read.
        int musicPlayersVisibility;
        // Only the values whose dirty bits are set are read from the view model.
        if ((dirtyFlags_ & 0xc7f7aL) != 0L) {
            // Each mask is 0xc0000 (new view model or first pass) plus one field bit. For example,
            // 0xc0002 adds 0x2 for subtitle, which is index 1 in onFieldChange.
            if ((dirtyFlags_ & 0xc0002L) != 0L) {
                BindableField subtitleField = viewModel != null ? viewModel.proTips : null;
                // The index given to updateRegistration matches the case in onFieldChange that sets this field's bit: index 1
                // sets 0x2, index 3 sets 0x8, and so on.
                updateRegistration(1, subtitleField);
                subtitle = subtitleField != null ? (String) subtitleField.a : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags_ & 0xc0008L) != 0L) {
                ObservableFlag showButtonsField = viewModel != null ? viewModel.assignEnabled : null;
                updateRegistration(3, showButtonsField);
                showButtons = showButtonsField != null && showButtonsField.a;
            } else {
                showButtons = false;
            }
            if ((dirtyFlags_ & 0xc0010L) != 0L) {
                BindableField titleField = viewModel != null ? viewModel.tipsTitle : null;
                updateRegistration(4, titleField);
                title = titleField != null ? (String) titleField.a : null;
            } else {
                title = null;
            }
            if ((dirtyFlags_ & 0xc0020L) != 0L) {
                BindableField assignTargetField = viewModel != null ? viewModel.assignTarget : null;
                updateRegistration(5, assignTargetField);
                assignTarget = assignTargetField != null ? (AssignTarget) assignTargetField.a : null;
            } else {
                assignTarget = null;
            }
            if ((dirtyFlags_ & 0xc0040L) != 0L) {
                ObservableFlag musicPlayersVisibleField = viewModel != null ? viewModel.playlistSelected : null;
                updateRegistration(6, musicPlayersVisibleField);
                // true gives 0 (View.VISIBLE); false or a missing field gives 8 (View.GONE). The
                // result is applied to the root of configAssignBinding.
                boolean musicPlayersVisible = musicPlayersVisibleField != null && musicPlayersVisibleField.a;
                if (musicPlayersVisible) {
                    dirtyFlags_ |= 0x200000L;
                } else {
                    dirtyFlags_ |= 0x100000L;
                }
                musicPlayersVisibility = musicPlayersVisible ? 0 : 8;
            } else {
                musicPlayersVisibility = 0;
            }
            if ((dirtyFlags_ & 0xc0100L) != 0L) {
                BindableField accessibilityDelegateField = viewModel != null ? viewModel.accessibilityDelegate : null;
                updateRegistration(8, accessibilityDelegateField);
                accessibilityDelegate = accessibilityDelegateField != null
                        ? (View.AccessibilityDelegate) accessibilityDelegateField.a : null;
            } else {
                accessibilityDelegate = null;
            }
            // Bits 9 and 11 share one block because the description needs both values. screenState
            // supplies gestureName, and the gestureName field, which must be a
            // GestureNameLiveData, supplies the second format argument. A change to either bit
            // reregisters both fields.
            if ((dirtyFlags_ & 0xc0a00L) != 0L) {
                BindableField gestureNameField;
                BindableField<String> detailTextField;
                if (viewModel != null) {
                    gestureNameField = viewModel.screenState;
                    detailTextField = viewModel.gestureName;
                } else {
                    gestureNameField = null;
                    detailTextField = null;
                }
                updateRegistration(9, gestureNameField);
                updateRegistration(11, detailTextField);
                gestureName = gestureNameField != null ? (String) gestureNameField.a : null;
                String detailText = detailTextField != null ? ((GestureNameLiveData) detailTextField).getGestureName() : null;
                buttonDescription = root.getResources().getString(R.string.assign_description, gestureName, detailText);
            } else {
                buttonDescription = null;
                gestureName = null;
            }
            if ((dirtyFlags_ & 0xc0400L) != 0L) {
                BindableField editorActionListenerField = viewModel != null ? viewModel.editorActionListener : null;
                updateRegistration(10, editorActionListenerField);
                editorActionListener = editorActionListenerField != null
                        ? (TextView.OnEditorActionListener) editorActionListenerField.a : null;
            } else {
                editorActionListener = null;
            }
            if ((dirtyFlags_ & 0xc1000L) != 0L) {
                ObservableFlag topViewVisibleField = viewModel != null ? viewModel.nextTrackSelected : null;
                updateRegistration(12, topViewVisibleField);
                // nextTrackSelected decides topViewBinding's root visibility: 0 when set, 8
                // otherwise.
                boolean topViewVisible = topViewVisibleField != null && topViewVisibleField.a;
                if (topViewVisible) {
                    dirtyFlags_ |= 0x800000L;
                } else {
                    dirtyFlags_ |= 0x400000L;
                }
                topViewVisibility = topViewVisible ? 0 : 8;
            } else {
                topViewVisibility = 0;
            }
            if ((dirtyFlags_ & 0xc2000L) != 0L) {
                BindableField headerTitleField = viewModel != null ? viewModel.title : null;
                updateRegistration(13, headerTitleField);
                headerTitle = headerTitleField != null ? (CharSequence) headerTitleField.a : null;
            } else {
                headerTitle = null;
            }
            if ((dirtyFlags_ & 0xc4000L) != 0L) {
                BindableField labelField = viewModel != null ? viewModel.abilityDescription : null;
                updateRegistration(14, labelField);
                label = labelField != null ? (String) labelField.a : null;
            } else {
                label = null;
            }
        } else {
            buttonDescription = null;
            editorActionListener = null;
            subtitle = null;
            label = null;
            title = null;
            assignTarget = null;
            headerTitle = null;
            gestureName = null;
            accessibilityDelegate = null;
            showButtons = false;
            topViewVisibility = 0;
            musicPlayersVisibility = 0;
        }
        // No placeholder from a skipped read is ever written, because each apply mask below lies
        // inside the read mask for the same value. For example, apply mask 0xc0200 lies inside
        // read mask 0xc0a00.
        if ((dirtyFlags_ & 0xc0040L) != 0L) {
            configAssignBinding.root.setVisibility(musicPlayersVisibility);
        }
        if ((dirtyFlags_ & 0xc0020L) != 0L) {
            configAssignBinding.setViewModel(assignTarget);
        }
        if ((dirtyFlags_ & 0xc0400L) != 0L) {
            configAssignBinding.setEditorActionListener(editorActionListener);
        }
        if ((dirtyFlags_ & 0xc0a00L) != 0L) {
            chipInputBinding.setContentDescription(buttonDescription);
        }
        // Listeners are attached only on passes that carry 0x80000, that is after construction or
        // invalidateAll.
        if ((dirtyFlags_ & 0x80000L) != 0L) {
            chipInputBinding.setClickListener(assignClickListener);
            childBinding.setClickHandler(toggleClickListener);
        }
        if ((dirtyFlags_ & 0xc0008L) != 0L) {
            chipInputBinding.setShowButtons(showButtons);
        }
        if ((dirtyFlags_ & 0xc0010L) != 0L) {
            topViewBinding.setTitle(title);
        }
        if ((dirtyFlags_ & 0xc0002L) != 0L) {
            topViewBinding.setSubtitle(subtitle);
        }
        if ((dirtyFlags_ & 0xc1000L) != 0L) {
            topViewBinding.root.setVisibility(topViewVisibility);
        }
        if ((dirtyFlags_ & 0xc0100L) != 0L) {
            rootCoordinator.setAccessibilityDelegate(accessibilityDelegate);
        }
        if ((dirtyFlags_ & 0xc4000L) != 0L) {
            childBinding.setLabel(label);
        }
        if ((dirtyFlags_ & 0xc0200L) != 0L) {
            // This test uses only bit 9. A change to the gestureName field alone (bit 11)
            // recomputes gestureName and updates chipInputBinding's description, but leaves this
            // description untouched.
            childBinding.setContentDescription(gestureName);
        }
        if ((dirtyFlags_ & 0xc2000L) != 0L) {
            childBinding.setTitle(headerTitle != null ? headerTitle.toString() : null);
        }
        // The children run after every value above has been pushed to them, so each binds with the
        // values just set.
        childBinding.executePendingBindings();
        topViewBinding.executePendingBindings();
        configAssignBinding.executePendingBindings();
        chipInputBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's flags. The children are then asked one at a time,
        // stopping at the first that reports pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (childBinding.hasPendingBindings()) {
            return true;
        } else if (topViewBinding.hasPendingBindings()) {
            return true;
        } else if (configAssignBinding.hasPendingBindings()) {
            return true;
        } else if (chipInputBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Registration index i maps to dirty bit 1 << i for i from 0 to 15, and only when fieldId
        // is 0; any other fieldId or index returns false. For example, index 12 sets 0x1000, so
        // the next pass rereads nextTrackSelected and updates topViewBinding's visibility.
        switch (i) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
