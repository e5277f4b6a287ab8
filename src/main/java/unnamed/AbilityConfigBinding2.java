/*
 * Binds an AbilityAssignViewModel3 to a screen with a header text, a list with a status panel, a
 * collapsing-header include and a two-button include. onFieldChange records observable changes as
 * bits in dirtyFlags, and setViewModel and invalidateAll set their own bits before requesting a
 * rebind. executeBindings then snapshots and clears the bits under the lock, re-reads only the
 * view-model fields whose bits are set, writes the matching views and finally flushes both nested
 * bindings. Clicks return through onViewClicked as ids 1 to 3 and become navigation events on the
 * view model.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Bits of dirtyFlags: 0x1 assign-button include, 0x2 isAssigned, 0x4 isUnassignEnabled, 0x8
 * isAssignEnabled, 0x10 abilityDescription, 0x20 captionText, 0x40 scrollable-header include, 0x80
 * secondaryText, 0x100 appInstalled, 0x200 view model, 0x400 first full bind.
 */
public final class AbilityConfigBinding2 extends AbilityConfigBaseBinding implements ViewClickCallback {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Apart from the constructor's first assignment, every read and write of this field happens
     * inside synchronized (this).
     */
    private long dirtyFlags;
    private final CoordinatorLayout coordinatorLayout;
    private final RelativeLayout statusLayout;
    /**
     * Each listener carries the id onViewClicked switches on; executeBindings attaches 2 and 3 to
     * the button include's primary and secondary actions and 1 to the scrollable header.
     */
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback1;
    
    static {
        includedLayouts = new IncludedLayouts(10);
        // Slot 6 gets the assign-button layout and slot 5 the scrollable header, the same slots
        // the constructor casts to DialogButtonsBinding and CollapsingHeaderBinding.
        includedLayouts.setIncludes(0, new String[] { "config_assign_button" }, new int[] { 6 }, new int[] { R.layout.config_assign_button });
        includedLayouts.setIncludes(1, new String[] { "ability_scrollable_header" }, new int[] { 5 }, new int[] { R.layout.ability_scrollable_header });
        // Views looked up by id take slots 7 to 9, after slots 0 to 6, so both maps fit the
        // 10-slot array passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relative_layout_2, 7);
        viewIdMap.put(R.id.image_view, 8);
        viewIdMap.put(R.id.text_view_2, 9);
    }
    
    public AbilityConfigBinding2(final View view) {
        // mapBindings fills a 10-element array from the inflated view, and the private constructor
        // unpacks it slot by slot.
        this(view, mapBindings(view, 10, AbilityConfigBinding2.includedLayouts, AbilityConfigBinding2.viewIdMap));
    }
    
    private AbilityConfigBinding2(final View view, final Object[] array) {
        super(view, (TextView)array[2], (DialogButtonsBinding)array[6], (RelativeLayout)array[0], (RecyclerView)array[4], (CollapsingHeaderBinding)array[5]);
        // -1 marks every bit dirty while the constructor runs, so hasPendingBindings reports true
        // until the start value is set below.
        this.dirtyFlags = -1L;
        final TextView textView = (TextView)array[9];
        final ImageView imageView = (ImageView)array[8];
        final RelativeLayout relativeLayout = (RelativeLayout)array[7];
        // The bound views have their tags cleared, and the root gets its tag from setRootTag
        // instead.
        this.headerText.setTag(null);
        this.container.setTag(null);
        (this.coordinatorLayout = (CoordinatorLayout)array[1]).setTag(null);
        (this.statusLayout = (RelativeLayout)array[3]).setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        this.clickCallback2 = new ViewClickListener(this, 2);
        this.clickCallback3 = new ViewClickListener(this, 3);
        this.clickCallback1 = new ViewClickListener(this, 1);
        // Only 0x400 is set for the first bind, but that bit lies in every mask tested in
        // executeBindings, so the first pass writes every view and attaches the click listeners.
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        // The nested bindings are invalidated too, so their own first pass runs when
        // executeBindings calls executeBindingsInternal on them.
        this.scrollableHeader.invalidateAll();
        this.configAssignButton.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void onViewClicked(final int sourceId, final View view) {
        // sourceId is the id the ViewClickListener was built with; with no view model, or with an
        // id other than 1 to 3, the click does nothing.
        switch (sourceId) {
            default: {
                break;
            }
            case 1: {
                // Case 1 is the scrollable header's listener and emits a back navigation.
                final AbilityAssignViewModel3 mViewModel = this.viewModel;
                if (mViewModel != null) {
                    mViewModel.navigationEvents.emit(NavigationBack.INSTANCE);
                    return;
                }
                break;
            }
            case 2: {
                // Case 2 is the button include's primary listener.
                final AbilityAssignViewModel3 mViewModel2 = this.viewModel;
                if (mViewModel2 != null) {
                    final Observable2<AbilityNavigation2> navigationEvents = mViewModel2.navigationEvents;
                    // The assign request carries the action, triggerUuid and dialogListener held
                    // by the view model at click time.
                    final DialogNavigationParams create = DialogNavigationParams.create(mViewModel2.action, mViewModel2.triggerUuid, mViewModel2.dialogListener);
                    navigationEvents.emit(new NavigationAssignAbility2(create));
                    return;
                }
                break;
            }
            case 3: {
                // Case 3 is the secondary listener of the same include.
                final AbilityAssignViewModel3 mViewModel3 = this.viewModel;
                if (mViewModel3 != null) {
                    final Observable2<AbilityNavigation2> navigationEvents2 = mViewModel3.navigationEvents;
                    // Unassigning takes the ability id; a null one makes the click throw a
                    // NullPointerException.
                    final String mTriggerUuid = mViewModel3.action;
                    if (mTriggerUuid == null) {
                        throw null;
                    }
                    navigationEvents2.emit(new NavigationUnassignAbility(mTriggerUuid));
                    return;
                }
                break;
            }
        }
    }
    
    @Override
    public final void setViewModel(final AbilityAssignViewModel3 mViewModel) {
        // Bit 0x200 is part of every view-model mask, so the next pass re-reads each observable
        // from the new model and registers it again. The click listeners, keyed on 0x400, are not
        // reattached, because they read viewModel only at click time.
        this.viewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }
    
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Take a snapshot of the pending flags and clear them
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null view model is allowed: each value then reads as null or false, and null is
        // registered in each slot.
        final AbilityAssignViewModel3 mViewModel = this.viewModel;
        // Holds the loading state first, then whether the assign button is enabled
        boolean assignEnabled = false;
        String headerString = null;
        boolean showButtons;
        int listVisibility;
        boolean showBadge;
        String headerTextValue;
        String caption;
        String contentDescription;
        // 0x7BE covers every bit except the include bits 0x1 and 0x40. When only an include
        // changed, this block is skipped and only the nested bindings are flushed at the end.
        if ((0x7BEL & dirtyFlags) != 0L) {
            // 0x602 is the isAssigned bit plus the view-model and first-pass bits; the result goes
            // to the button include's setShowButtons.
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableBoolean isAssigned;
                if (mViewModel != null) {
                    isAssigned = mViewModel.isAssigned;
                } else {
                    isAssigned = null;
                }
                // Slot 1 here matches case 1 in onFieldChange, which sets 0x2 when isAssigned
                // changes; the other slots below pair up the same way.
                this.updateRegistration(1, isAssigned);
                if (isAssigned != null) {
                    showButtons = isAssigned.mValue;
                } else {
                    showButtons = false;
                }
            } else {
                showButtons = false;
            }
            final long visibilityDirty = dirtyFlags & 0x604L;
            if (visibilityDirty != 0L) {
                ObservableBoolean isUnassignEnabled;
                if (mViewModel != null) {
                    isUnassignEnabled = mViewModel.isUnassignEnabled;
                } else {
                    isUnassignEnabled = null;
                }
                this.updateRegistration(2, isUnassignEnabled);
                boolean unassignEnabled;
                if (isUnassignEnabled != null) {
                    unassignEnabled = isUnassignEnabled.mValue;
                } else {
                    unassignEnabled = false;
                }
                if (visibilityDirty != 0L) {
                    if (unassignEnabled) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Worked case: isUnassignEnabled true gives 0 (View.VISIBLE), and false or a
                // missing field gives 8 (View.GONE). Both the status layout and the list get this
                // value.
                if (true != unassignEnabled) {
                    listVisibility = 8;
                } else {
                    listVisibility = 0;
                }
            } else {
                listVisibility = 0;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableBoolean isAssignEnabled;
                if (mViewModel != null) {
                    isAssignEnabled = mViewModel.isAssignEnabled;
                } else {
                    isAssignEnabled = null;
                }
                this.updateRegistration(3, isAssignEnabled);
                if (isAssignEnabled != null) {
                    showBadge = isAssignEnabled.mValue;
                } else {
                    showBadge = false;
                }
            } else {
                showBadge = false;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField abilityDescription;
                if (mViewModel != null) {
                    abilityDescription = mViewModel.abilityDescription;
                } else {
                    abilityDescription = null;
                }
                this.updateRegistration(4, abilityDescription);
                if (abilityDescription != null) {
                    headerTextValue = (String) abilityDescription.mValue;
                } else {
                    headerTextValue = null;
                }
            } else {
                headerTextValue = null;
            }
            // abilityName and gestureName share one branch because both feed the content
            // description. A gestureName-only change also re-reads the caption, but setCaption
            // runs only for 0x20, so only the description is rewritten.
            if ((dirtyFlags & 0x6A0L) != 0L) {
                ObservableField captionText;
                ObservableField<String> secondaryText;
                if (mViewModel != null) {
                    captionText = mViewModel.abilityName;
                    secondaryText = mViewModel.gestureName;
                } else {
                    secondaryText = null;
                    captionText = null;
                }
                this.updateRegistration(5, captionText);
                this.updateRegistration(7, secondaryText);
                if (captionText != null) {
                    caption = (String) captionText.mValue;
                } else {
                    caption = null;
                }
                // gestureName must be a GestureNameLiveData at run time, since its text is read
                // through getGestureName and not from its stored value.
                final String secondary = secondaryText != null ? ((GestureNameLiveData) secondaryText).getGestureName() : null;
                // The strings come from the root view's resources; the caption and gesture name
                // are passed as format arguments to assign_description.
                contentDescription = this.mRoot.getResources().getString(R.string.assign_description, caption, secondary);
            } else {
                contentDescription = null;
                caption = null;
            }
            final long loadingDirty = dirtyFlags & 0x700L;
            // Worked case: appInstalled true sets the header to resource 2131886763 and enables the
            // assign button (DialogButtonsBinding's flag disables it); false sets 2131886517 and
            // disables it.
            if (loadingDirty != 0L) {
                ObservableBoolean isLoading;
                if (mViewModel != null) {
                    isLoading = mViewModel.appInstalled;
                } else {
                    isLoading = null;
                }
                this.updateRegistration(8, isLoading);
                if (isLoading != null) {
                    assignEnabled = isLoading.mValue;
                }
                if (loadingDirty != 0L) {
                    if (assignEnabled) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // From here assignEnabled holds the negation of appInstalled, and that is the
                // value setEnabled receives below. A missing field reads as false, so the header
                // shows app_install and the flag becomes true.
                final boolean notLoading = !assignEnabled;
                Resources resources;
                int resId;
                if (assignEnabled) {
                    resources = this.headerText.getResources();
                    resId = R.string.app_installed;
                } else {
                    resources = this.headerText.getResources();
                    resId = R.string.app_install;
                }
                headerString = resources.getString(resId);
                assignEnabled = notLoading;
            }
        } else {
            // These defaults never reach a view: every write below tests a mask that lies inside
            // 0x7BE, and none of them can match once the test above has failed.
            headerString = null;
            contentDescription = null;
            caption = null;
            headerTextValue = null;
            showButtons = false;
            showBadge = false;
            listVisibility = 0;
        }
        // Header text and button enablement are written together, and both depend only on
        // appInstalled.
        if ((dirtyFlags & 0x700L) != 0L) {
            BindingAdapters.setText(this.headerText, headerString);
            this.configAssignButton.setEnabled(assignEnabled);
        }
        if ((0x6A0L & dirtyFlags) != 0L) {
            this.configAssignButton.setContentDescription(contentDescription);
        }
        // Only the first pass or invalidateAll attaches the three listeners.
        if ((0x400L & dirtyFlags) != 0L) {
            this.configAssignButton.setPrimaryClickListener(this.clickCallback2);
            this.configAssignButton.setSecondaryClickListener(this.clickCallback3);
            this.scrollableHeader.setClickListener(this.clickCallback1);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.configAssignButton.setShowButtons(showButtons);
        }
        if ((0x604L & dirtyFlags) != 0L) {
            this.statusLayout.setVisibility(listVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            this.scrollableHeader.setText(headerTextValue);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            this.scrollableHeader.setCaption(caption);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.scrollableHeader.setShowBadge(showBadge);
        }
        // Both nested bindings are flushed on every pass, so changes they marked themselves (bits
        // 0x1 and 0x40 here) are applied even when nothing else changed.
        this.scrollableHeader.executeBindingsInternal();
        this.configAssignButton.executeBindingsInternal();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's own bits; the nested bindings are asked after it is
        // released, and any of the three being dirty gives true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.scrollableHeader.hasPendingBindings()) {
            return true;
        }
        if (this.configAssignButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id n sets bit 1 << n; for example, 8 (appInstalled) sets 0x100. Only fieldId 0
        // counts as a change.
        switch (localFieldId) {
            default: {
                return false;
            }
            // Each case only records a bit; the views change in the next executeBindings pass.
            case 8: {
                final ObservableBoolean observableBoolean = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                final ObservableField<String> observableField = (ObservableField<String>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            // Case 6 receives the collapsing-header binding and sets 0x40, which lies outside
            // 0x7BE, so it only leads to the nested flush at the end of executeBindings; case 0
            // does the same for the button include with 0x1.
            case 6: {
                final CollapsingHeaderBinding collapsingHeaderBinding = (CollapsingHeaderBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                final ObservableField<String> observableField2 = (ObservableField<String>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final ObservableField<String> observableField3 = (ObservableField<String>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final ObservableBoolean observableBoolean2 = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableBoolean observableBoolean3 = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableBoolean observableBoolean4 = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final DialogButtonsBinding dialogButtonsBinding = (DialogButtonsBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final void setVariable(final Object variable) {
        // Any object is cast to AbilityAssignViewModel3, so another type throws
        // ClassCastException; null passes the cast and clears the model.
        this.setViewModel((AbilityAssignViewModel3)variable);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are reset to 0x400 rather than ORed with it; that bit lies in every mask
            // of executeBindings, so one pass rewrites everything, and the nested bindings are
            // invalidated as well.
            this.dirtyFlags = 1024L;
        }
        this.scrollableHeader.invalidateAll();
        this.configAssignButton.invalidateAll();
        this.requestRebind();
    }
}
