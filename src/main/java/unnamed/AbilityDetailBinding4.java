/*
 * Binds a TilePresenter view model to a screen made of five included sub-bindings, and sends
 * switch and click events from those sub-bindings back to the presenter. Each observable the
 * presenter exposes is registered under a local field id. A change to it sets one bit in
 * dirtyFlags and asks for a rebind. executeBindings then reads only the dirty values and pushes
 * them into the matching sub-binding setters. A new view model or invalidateAll sets a high bit
 * that every mask includes, so all values are read again. The listener objects carry a numeric
 * source id, and onSwitchChanged and onViewClicked switch on that id to pick the presenter action.
 */
package unnamed;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

import java.util.List;

/**
 * Implements both callback interfaces itself, so the listener objects built in the constructor can
 * call back into this instance along with their source id.
 */
public final class AbilityDetailBinding4 extends ToolbarPanelsBinding implements SwitchChangeCallback, ViewClickCallback {

    /**
     * Tells mapBindings which included layouts sit in which parent slot: slots 0, 1 and 2 are the
     * parents, and the included bindings fill slots 3 to 7 of the 9-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id that needs a reference but no binding expression to its slot; the scroller
     * lands at slot 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"config_assign_button"}, new int[]{7}, new int[]{R.layout.config_assign_button});
        includedLayouts.setIncludes(1, new String[]{"ability_scrollable_header"}, new int[]{3}, new int[]{R.layout.ability_scrollable_header});
        includedLayouts.setIncludes(2, new String[]{"ability_header_view", "common_checkbox_item", "common_checkbox_item"}, new int[]{4, 5, 6}, new int[]{R.layout.ability_header_view, R.layout.common_checkbox_item, R.layout.common_checkbox_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 8);
    }

    // One bit per observed field; 0x800000 marks a new view model, 0x1000000 a full rebind.
    private long dirtyFlags = -1L;

    /**
     * Built once in the constructor, each holding this binding and a source id (3, 1, 4 and 2 in
     * field order) that is passed back to onSwitchChanged or onViewClicked.
     */
    private final ToggleListener headerClickCallback;
    private final View.OnClickListener actionClickCallback;
    private final View.OnClickListener toggleCallback;
    private final ToggleListener selectClickCallback;

    /**
     * mapBindings walks root and fills a 9-slot array using the two static tables, and the private
     * constructor then unpacks that array by index.
     */
    public AbilityDetailBinding4(View root) {
        this(root, mapBindings(root, 9, includedLayouts, sViewsWithIds));
    }

    private AbilityDetailBinding4(View root, Object[] bindings) {
        // The casts rely on the slot layout in the static tables: slot 3 holds the collapsing
        // header, 4 the simple text, 5 and 6 the two checkbox items, and 7 the dialog buttons,
        // with slots 0 to 2 being the plain parent views.
        super(root, (SwitchDetailBinding) bindings[6],
                (DialogButtonsBinding) bindings[7],
                (CoordinatorLayout) bindings[1],
                (SwitchDetailBinding) bindings[5],
                (SimpleTextBinding) bindings[4],
                (RelativeLayout) bindings[0],
                (CollapsingHeaderBinding) bindings[3],
                (LinearLayout) bindings[2]);

        NestedScrollView scrollView = (NestedScrollView) bindings[8];
        // Clears the tags on the parent views once they are mapped; setRootTag then attaches this
        // binding to root.
        this.coordinatorLayout.setTag(null);
        this.toolbarContainer.setTag(null);
        this.footerContainer.setTag(null);
        setRootTag(root);

        // Each source id must match a case label below: 2 and 3 go to onSwitchChanged, and 1 and 4
        // go to onViewClicked.
        headerClickCallback = new SwitchChangeListener(this, 3);
        actionClickCallback = new ViewClickListener(this, 1);
        toggleCallback = new ViewClickListener(this, 4);
        selectClickCallback = new SwitchChangeListener(this, 2);

        // Only the full-rebind bit is set. Because every mask in executeBindings includes it, the
        // first pass wires the callbacks and fixed text and reads every view-model value, which is
        // null or false while no model is set.
        synchronized (this) {
            dirtyFlags = 0x1000000L;
        }
        // Child bindings are invalidated too, so their own state is rebuilt when executeBindings
        // flushes them at the end.
        this.infoPanel.invalidateAll();
        this.headerPanel.invalidateAll();
        this.actionButtonEnd.invalidateAll();
        this.actionButtonStart.invalidateAll();
        this.filterPanel.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit or when any of the five checked
        // child bindings does; the lock covers only the read of dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (this.infoPanel.hasPendingBindings()) return true;
        if (this.headerPanel.hasPendingBindings()) return true;
        if (this.actionButtonEnd.hasPendingBindings()) return true;
        if (this.actionButtonStart.hasPendingBindings()) return true;
        return this.filterPanel.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags instead of ORing them: 0x1000000 alone is enough to refresh every
        // value and setter, because each mask contains it.
        synchronized (this) {
            dirtyFlags = 0x1000000L;
        }
        this.infoPanel.invalidateAll();
        this.headerPanel.invalidateAll();
        this.actionButtonEnd.invalidateAll();
        this.actionButtonStart.invalidateAll();
        this.filterPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id, which is the index passed to updateRegistration in
        // executeBindings; handler N sets bit 1 << N (case 0 sets 0x1, case 22 sets 0x400000).
        // Returning true tells the caller a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeActionButtonStart((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHeaderPanelHeaderText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFilterPanel((SwitchDetailBinding) object, fieldId);
            case 3:
                return onChangeInfoPanelFooterSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeHeaderPanel((CollapsingHeaderBinding) object, fieldId);
            case 5:
                return onChangeInfoPanelStatusText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeFilterPanelGestureName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeInfoPanelTitle((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeActionButtonEnd((SwitchDetailBinding) object, fieldId);
            case 9:
                return onChangeActionButtonEndDescription((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeInfoPanelText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeActionButtonStartTileActive((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeInfoPanel((SimpleTextBinding) object, fieldId);
            case 13:
                return onChangeFilterPanelStatusMessage((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeFooterPanel((DialogButtonsBinding) object, fieldId);
            case 15:
                return onChangeHeaderPanelIsLoading((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeFilterPanelShowButtons((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeFilterPanelFooterText((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeActionButtonStartSubtitle((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeHeaderPanelErrorMessage((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeActionButtonEndChecked((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeHeaderPanelShowProgress((ObservableBoolean) object, fieldId);
            case 22:
                return onChangeActionButtonEndVisibleActionButton((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler follows the same rule: only property id 0 sets its bit, and any other id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeActionButtonStart(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a change on registration 1 sets 0x2. executeBindings then matches mask 0x1800002,
     * reads headerText and calls setTitle on the start item, while every other setter is skipped
     * because its mask misses.
     */
    private boolean onChangeHeaderPanelHeaderText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 2, 4, 8, 12 and 14 belong to included bindings, not view-model fields. Their bits (0x4,
     * 0x10, 0x100, 0x1000, 0x4000) are outside the 0x1ffaeeb gate, so they cause a pass that only
     * flushes the children and reads no view-model value.
     */
    private boolean onChangeFilterPanel(SwitchDetailBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoPanelFooterSubtitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderPanel(CollapsingHeaderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoPanelStatusText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterPanelGestureName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoPanelTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionButtonEnd(SwitchDetailBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionButtonEndDescription(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoPanelText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionButtonStartTileActive(ObservableBoolean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoPanel(SimpleTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterPanelStatusMessage(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterPanel(DialogButtonsBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderPanelIsLoading(ObservableBoolean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterPanelShowButtons(ObservableBoolean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterPanelFooterText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 is set for registration 18, which executeBindings uses for gearName. It feeds
     * both the filter panel content description (mask 0x1840040) and the info panel caption (mask
     * 0x1840000).
     */
    private boolean onChangeActionButtonStartSubtitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderPanelErrorMessage(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionButtonEndChecked(ObservableBoolean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderPanelShowProgress(ObservableBoolean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionButtonEndVisibleActionButton(ObservableBoolean value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
        // The cast throws ClassCastException for any non-null object that is not a TilePresenter.
        setViewModel((TilePresenter) variable);
    }

    @Override
    public final void setViewModel(TilePresenter viewModel) {
        // Stores the model and marks 0x800000, which every value mask includes, so the next pass
        // reads and re-registers every field against the new model before the rebind is scheduled.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        int loadingVis;
        int progressVis;
        boolean visibleButton;
        boolean tileActive;
        boolean showButtons;
        boolean checked;
        String buttonTextValue;
        String headerTextValue;
        String footerSubtitleValue;
        String statusTextValue;
        String contentDescription;
        String gearNameValue;
        String titleValue;
        String descriptionValue;
        String textValue;
        String statusMessageValue;
        String footerTextValue;
        String errorMessageValue;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during the bind sets
            // fresh bits and gets its own later pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // With a null model each field lookup falls back to null, so every string below becomes
        // null and every boolean false.
        TilePresenter vm = this.viewModel;
        // 0x1ffaeeb covers bits 0, 1, 3, 5, 6, 7, 9, 10, 11, 13 and 15 to 24: every view-model
        // field plus the new-model and full-rebind bits. When none is set, all values keep their
        // defaults.
        if ((dirty & 0x1ffaeebL) != 0L) {
            // Each block pairs one field bit with 0x800000 and 0x1000000. updateRegistration
            // points the listener for this id at the current observable, or drops it when the
            // observable is null; that listener is what later routes changes to onFieldChange.
            if ((dirty & 0x1800001L) != 0L) {
                ObservableField<String> buttonText = vm == null ? null : vm.buttonText;
                updateRegistration(0, buttonText);
                buttonTextValue = buttonText != null ? buttonText.get() : null;
            } else {
                buttonTextValue = null;
            }
            if ((dirty & 0x1800002L) != 0L) {
                ObservableField<String> headerText = vm == null ? null : vm.headerText;
                updateRegistration(1, headerText);
                headerTextValue = headerText != null ? headerText.get() : null;
            } else {
                headerTextValue = null;
            }
            if ((dirty & 0x1800008L) != 0L) {
                ObservableField<String> footerSubtitle = vm == null ? null : vm.footerSubtitle;
                updateRegistration(3, footerSubtitle);
                footerSubtitleValue = footerSubtitle != null ? footerSubtitle.get() : null;
            } else {
                footerSubtitleValue = null;
            }
            if ((dirty & 0x1800020L) != 0L) {
                ObservableField<String> statusText = vm == null ? null : vm.statusText;
                updateRegistration(5, statusText);
                statusTextValue = statusText != null ? statusText.get() : null;
            } else {
                statusTextValue = null;
            }
            // Two fields feed one value: gestureName (id 6) and gearName (id 18) are both
            // registered, and the description is formatted from a string resource with gearName
            // first and gestureName second. gearNameValue is also reused for the info panel
            // caption.
            if ((dirty & 0x1840040L) != 0L) {
                ObservableField<String> gestureName = vm == null ? null : vm.gestureName;
                ObservableField<String> gearName = vm == null ? null : vm.gearName;
                updateRegistration(6, gestureName);
                updateRegistration(18, gearName);
                String gestureNameValue = gestureName != null ? ((GestureNameLiveData) gestureName).getGestureName() : null;
                gearNameValue = gearName != null ? gearName.get() : null;
                contentDescription = this.getRoot().getResources().getString(R.string.visibility_tile_content_details, gearNameValue, gestureNameValue);
            } else {
                contentDescription = null;
                gearNameValue = null;
            }
            if ((dirty & 0x1800080L) != 0L) {
                ObservableField<String> title = vm == null ? null : vm.title;
                updateRegistration(7, title);
                titleValue = title != null ? title.get() : null;
            } else {
                titleValue = null;
            }
            if ((dirty & 0x1800200L) != 0L) {
                ObservableField<String> description = vm == null ? null : vm.description;
                updateRegistration(9, description);
                descriptionValue = description != null ? description.get() : null;
            } else {
                descriptionValue = null;
            }
            if ((dirty & 0x1800400L) != 0L) {
                ObservableField<String> text = vm == null ? null : vm.text;
                updateRegistration(10, text);
                textValue = text != null ? text.get() : null;
            } else {
                textValue = null;
            }
            if ((dirty & 0x1800800L) != 0L) {
                ObservableBoolean active = vm == null ? null : vm.tileActive;
                updateRegistration(11, active);
                tileActive = active != null && active.get();
            } else {
                tileActive = false;
            }
            if ((dirty & 0x1802000L) != 0L) {
                ObservableField<String> statusMessage = vm == null ? null : vm.statusMessage;
                updateRegistration(13, statusMessage);
                statusMessageValue = statusMessage != null ? statusMessage.get() : null;
            } else {
                statusMessageValue = null;
            }
            if ((dirty & 0x1808000L) != 0L) {
                ObservableBoolean isLoading = vm == null ? null : vm.isLoading;
                updateRegistration(15, isLoading);
                boolean loading = false;
                if (isLoading != null) {
                    loading = isLoading.get();
                }
                if ((dirty & 0x1808000L) != 0L) {
                    dirty |= loading ? 0x4000000L : 0x2000000L;
                }
                // INVISIBLE keeps the start item's space in the layout while hiding it; the value
                // is applied to that item's root below.
                loadingVis = loading ? View.VISIBLE : View.INVISIBLE;
            } else {
                loadingVis = 0;
            }
            if ((dirty & 0x1810000L) != 0L) {
                ObservableBoolean buttonsShown = vm == null ? null : vm.abilityAssigned;
                updateRegistration(16, buttonsShown);
                showButtons = buttonsShown != null && buttonsShown.get();
            } else {
                showButtons = false;
            }
            if ((dirty & 0x1820000L) != 0L) {
                ObservableField<String> footerText = vm == null ? null : vm.footerText;
                updateRegistration(17, footerText);
                footerTextValue = footerText != null ? footerText.get() : null;
            } else {
                footerTextValue = null;
            }
            if ((dirty & 0x1880000L) != 0L) {
                ObservableField<String> errorMessage = vm == null ? null : vm.errorMessage;
                updateRegistration(19, errorMessage);
                errorMessageValue = errorMessage != null ? errorMessage.get() : null;
            } else {
                errorMessageValue = null;
            }
            if ((dirty & 0x1900000L) != 0L) {
                ObservableBoolean communityFind = vm == null ? null : vm.communityFindEnabled;
                updateRegistration(20, communityFind);
                checked = communityFind != null && communityFind.get();
            } else {
                checked = false;
            }
            if ((dirty & 0x1a00000L) != 0L) {
                ObservableBoolean progress = vm == null ? null : vm.showProgress;
                updateRegistration(21, progress);
                boolean showProgress = progress != null && progress.get();
                if ((dirty & 0x1a00000L) != 0L) {
                    dirty |= showProgress ? 0x10000000L : 0x8000000L;
                }
                // Same visibility rule, driven by showProgress and applied to the end item's root.
                progressVis = showProgress ? View.VISIBLE : View.INVISIBLE;
            } else {
                progressVis = 0;
            }
            if ((dirty & 0x1c00000L) != 0L) {
                ObservableBoolean openTileApp = vm == null ? null : vm.showOpenTileApp;
                updateRegistration(22, openTileApp);
                visibleButton = openTileApp != null && openTileApp.get();
            } else {
                visibleButton = false;
            }
        } else {
            // Every setter mask below is made only of bits inside the outer gate, so when the gate
            // misses no setter runs and these defaults never reach a view; only the child flushes
            // happen.
            loadingVis = 0;
            progressVis = 0;
            visibleButton = false;
            tileActive = false;
            showButtons = false;
            checked = false;
            buttonTextValue = null;
            headerTextValue = null;
            footerSubtitleValue = null;
            statusTextValue = null;
            contentDescription = null;
            gearNameValue = null;
            titleValue = null;
            descriptionValue = null;
            textValue = null;
            statusMessageValue = null;
            footerTextValue = null;
            errorMessageValue = null;
        }
        if ((dirty & 0x1808000L) != 0L) {
            // Each setter uses the same bits as the read of its value, so a value is pushed only
            // in a pass that computed it.
            this.actionButtonStart.getRoot().setVisibility(loadingVis);
        }
        if ((dirty & 0x1000000L) != 0L) {
            // Full rebind only: listeners and fixed content are wired once per construction or
            // invalidateAll, not on each field change. The header text comes from a string
            // resource, and the info panel badge is always turned on.
            this.actionButtonStart.setModel(headerClickCallback);
            this.filterPanel.setClickListener(toggleCallback);
            this.actionButtonEnd.setModel(selectClickCallback);
            this.headerPanel.setText(this.getRoot().getResources().getString(R.string.feature_photos_display));
            this.infoPanel.setClickListener(actionClickCallback);
            this.infoPanel.setShowBadge(true);
        }
        if ((dirty & 0x1800002L) != 0L) {
            this.actionButtonStart.setTitle(headerTextValue);
        }
        if ((dirty & 0x1880000L) != 0L) {
            this.actionButtonStart.setImageUrl(errorMessageValue);
        }
        if ((dirty & 0x1800800L) != 0L) {
            this.actionButtonStart.setChecked(tileActive);
        }
        if ((dirty & 0x1820000L) != 0L) {
            this.actionButtonStart.setSubtitle(footerTextValue);
        }
        if ((dirty & 0x1802000L) != 0L) {
            this.actionButtonStart.setSecondaryText(statusMessageValue);
        }
        if ((dirty & 0x1840040L) != 0L) {
            // A change to gestureName alone (bit 0x40) refreshes this description but not the info
            // panel caption, whose mask lacks that bit.
            this.filterPanel.setContentDescription(contentDescription);
        }
        if ((dirty & 0x1810000L) != 0L) {
            this.filterPanel.setShowButtons(showButtons);
        }
        if ((dirty & 0x1c00000L) != 0L) {
            this.actionButtonEnd.setVisible(visibleButton);
        }
        if ((dirty & 0x1a00000L) != 0L) {
            this.actionButtonEnd.getRoot().setVisibility(progressVis);
        }
        if ((dirty & 0x1800020L) != 0L) {
            this.actionButtonEnd.setTitle(statusTextValue);
        }
        if ((dirty & 0x1800001L) != 0L) {
            this.actionButtonEnd.setImageUrl(buttonTextValue);
        }
        if ((dirty & 0x1900000L) != 0L) {
            this.actionButtonEnd.setChecked(checked);
        }
        if ((dirty & 0x1800200L) != 0L) {
            this.actionButtonEnd.setSecondaryText(descriptionValue);
        }
        if ((dirty & 0x1800080L) != 0L) {
            this.infoPanel.setLabel(titleValue);
        }
        if ((dirty & 0x1800400L) != 0L) {
            this.infoPanel.setText(textValue);
        }
        if ((dirty & 0x1840000L) != 0L) {
            this.infoPanel.setCaption(gearNameValue);
        }
        if ((dirty & 0x1800008L) != 0L) {
            this.infoPanel.setMessage(footerSubtitleValue);
        }
        // Child bindings are flushed last, after the setters above, so they bind the values just
        // pushed; this also runs their own pending work in a pass where this binding had nothing
        // dirty.
        this.infoPanel.executeBindingsInternal();
        this.headerPanel.executeBindingsInternal();
        this.actionButtonEnd.executeBindingsInternal();
        this.actionButtonStart.executeBindingsInternal();
        this.filterPanel.executeBindingsInternal();
    }

    @Override
    public final void onSwitchChanged(int source, JQSwitchButton button, boolean isChecked) {
        // Source 2 comes from the end item's listener and 3 from the start item's. A null model or
        // a change not flagged fromUser is ignored. Otherwise the observable is set, which marks
        // its registered bit so the checked state is rebound, and the presenter is asked to
        // publish the settings or activate the tile. Other sources do nothing.
        switch (source) {
            case 2:
                TilePresenter vm = this.viewModel;
                if (vm != null) {
                    if (button.fromUser) {
                        ObservableBoolean value = vm.communityFindEnabled;
                        value.set(isChecked);
                        vm.publishSettings();
                    }
                }
                break;
            case 3:
                TilePresenter vmState = this.viewModel;
                if (vmState != null) {
                    if (button.fromUser) {
                        ObservableBoolean value = vmState.tileActive;
                        value.set(isChecked);
                        vmState.activateTile();
                    }
                }
                break;
        }
    }

    @Override
    public final void onViewClicked(int source, View view) {
        // Source 1 comes from the info panel's listener, and 4 from the filter panel's.
        switch (source) {
            case 1:
                TilePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestPermissions();
                }
                break;
            case 4:
                TilePresenter vm = this.viewModel;
                if (vm != null) {
                    // Three outcomes: if assigned and activated, a confirmation dialog is shown;
                    // if assigned but not activated, the unassign action is emitted at once; if
                    // not assigned, an assign action is emitted carrying the settings list the
                    // presenter builds.
                    if (vm.abilityAssigned.get()) {
                        if (vm.isActivated()) {
                            Observable2<ScreenState2> screenStates = vm.screenStates;
                            // The dialog model is filled with four resource strings (positive,
                            // negative, title and message) before being wrapped in the alert
                            // action, so subscribers receive it complete.
                            DialogViewModel2 dialogViewModel = new DialogViewModel2();
                            ObservableField<String> observableField = dialogViewModel.positiveText;
                            String resourceString = vm.getResourceString(R.string.yes);
                            observableField.set(resourceString);
                            ObservableField<String> observableField2 = dialogViewModel.negativeText;
                            String resourceString2 = vm.getResourceString(R.string.no_caps);
                            observableField2.set(resourceString2);
                            ObservableField<String> observableField3 = dialogViewModel.title;
                            String resourceString3 = vm.getResourceString(R.string.deactivate_all_tiles_title);
                            observableField3.set(resourceString3);
                            ObservableField<CharSequence> observableField4 = dialogViewModel.message;
                            String resourceString4 = vm.getResourceString(R.string.deactivate_all_tiles_message);
                            observableField4.set(resourceString4);
                            screenStates.emit(new ShowTileDisableAlertAction(dialogViewModel));
                        } else {
                            vm.screenStates.emit(UnAssignAction.INSTANCE);
                        }
                    } else {
                        Observable2<ScreenState2> observable2 = vm.screenStates;
                        List<DataEntry> settings = vm.buildSettingsList();
                        observable2.emit(new AssignAction(settings));
                    }
                }
                break;
        }
    }
}
