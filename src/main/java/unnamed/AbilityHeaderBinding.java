/*
 * Binds an AbilityAssignViewModel2 onto a screen made of a recycler view and four included
 * bindings, and turns clicks in two of those bindings into view model actions. Each observed view
 * model field owns one bit of mDirtyFlags. onFieldChange() sets that bit, and setViewModel() and
 * invalidateAll() set wider bits. executeBindings() snapshots and clears the flags, re-reads only
 * the fields whose masks match, pushes the values into the nested bindings, and then runs their
 * own pending bindings. Click listeners reach onViewClicked() through a numeric source id, and
 * hasPendingBindings() reports work left here or in any nested binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Bits 0x1 to 0x2000 follow the localFieldId (bit 1 << id). 0x4000 marks a new view model, and
 * 0x10000 marks a full rebind. These are the only bits the methods of this class set.
 */
public final class AbilityHeaderBinding extends AbstractConfigAssignBinding implements ViewClickCallback {
    /**
     * Nine binding slots. Row 2 pairs ability_header_view and pro_tip_layout with slots 5 and 6,
     * which the constructor casts to AbilityHeaderViewBinding and TextInfoBindingBase. Rows 0 and
     * 1 fill slots 7 and 4 the same way.
     */
    private static final IncludedLayoutsRecord sIncludes = new IncludedLayoutsRecord(9);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor replaces it with 0x10000.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final CoordinatorLayout mCoordinatorLayout;
    private final LinearLayout mProTipLayout;

    static {
        AbilityHeaderBinding.sIncludes.setIncludes(0, new String[]{"config_assign_button"}, new int[]{7}, new int[]{R.layout.config_assign_button});
        AbilityHeaderBinding.sIncludes.setIncludes(1, new String[]{"ability_scrollable_header"}, new int[]{4}, new int[]{R.layout.ability_scrollable_header});
        AbilityHeaderBinding.sIncludes.setIncludes(2, new String[]{"ability_header_view", "pro_tip_layout"}, new int[]{5, 6}, new int[]{R.layout.ability_header_view, R.layout.pro_tip_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ability_header_view, 8);
    }

    public AbilityHeaderBinding(final View view) {
        // mapBindings() returns nine slots of views and included bindings, which the private
        // constructor casts by index.
        this(view, mapBindings(view, 9, AbilityHeaderBinding.sIncludes, AbilityHeaderBinding.sViewsWithIds));
    }

    private AbilityHeaderBinding(final View view, final Object[] bindings) {
        // Slot order: 3 recycler view, 7 header buttons, 6 status control, 0 container, 4 content
        // control, 5 ability header. The include rows in the static block must keep producing
        // these types in these slots, or the casts throw ClassCastException.
        super(view, (RecyclerView)bindings[3], (DialogButtonsBinding)bindings[7], (TextInfoBindingBase)bindings[6], (RelativeLayout)bindings[0], (CollapsingHeaderBinding)bindings[4], (AbilityHeaderViewBinding)bindings[5]);
        this.recyclerView.setTag((Object)null);
        // Slots 1 and 2 are kept only in this class, because the base constructor takes no
        // argument for them.
        this.mCoordinatorLayout = (CoordinatorLayout)bindings[1];
        this.mCoordinatorLayout.setTag((Object)null);
        this.mProTipLayout = (LinearLayout)bindings[2];
        this.mProTipLayout.setTag((Object)null);
        this.container.setTag((Object)null);
        this.setRootTag(view);
        // Ids 1 to 3 are the sourceId values switched on in onViewClicked(). In executeBindings(), 1 goes to
        // contentControl, and 2 and 3 go to headerControl's primary and secondary listeners.
        this.mCallback3 = (View.OnClickListener)new ViewClickListener(this, 3);
        this.mCallback1 = (View.OnClickListener)new ViewClickListener(this, 1);
        this.mCallback2 = (View.OnClickListener)new ViewClickListener(this, 2);
        // Bit 0x10000 is in every mask in executeBindings(), and no other code in this class sets it. So the
        // click listeners and the fixed header text are attached only on the first pass.
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        // The four nested bindings are invalidated as well, so the first pass covers the whole
        // tree and not just this level.
        this.contentControl.invalidateAll();
        this.abilityHeader.invalidateAll();
        this.statusControl.invalidateAll();
        this.headerControl.invalidateAll();
        this.o();
    }

    /**
     * Checks its own flags under the lock first, then each nested binding in the order
     * executeBindings() runs them; the first true result wins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentControl.hasPendingBindings()) {
            return true;
        }
        if (this.abilityHeader.hasPendingBindings()) {
            return true;
        }
        if (this.statusControl.hasPendingBindings()) {
            return true;
        }
        if (this.headerControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, which drops pending field bits. Nothing is lost, because 0x10000 is
     * in every mask in executeBindings(), so the next pass recomputes and pushes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        this.contentControl.invalidateAll();
        this.abilityHeader.invalidateAll();
        this.statusControl.invalidateAll();
        this.headerControl.invalidateAll();
        this.o();
    }

    @Override
    public void setVariable(final Object owner) {
    }

    @Override
    public void onViewClicked(final int sourceId, final View view) {
        // sourceId is the id given to ViewClickListener in the constructor; any id outside 1 to 3
        // falls through the switch and does nothing.
        switch (sourceId) {
            case 3: {
                // Each case reads mViewModel once into a local and does nothing when it is null,
                // so a click before setViewModel() is ignored.
                final AbilityAssignViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Shows a message built from the ability name and the gesture name. It then
                    // starts the unassign listener after 2000 ms when
                    // ConnectivityMonitor.shouldDelay() is true, otherwise with no delay. The started
                    // subscription is kept in viewModel.subscriptions.
                    final android.content.Context context = viewModel.schedulerProvider.context;
                    final String name = ((GestureNameLiveData)viewModel.gestureName).getGestureName();
                    final Object[] formatArgs = {viewModel.abilityName.a, name};
                    ConnectivityMonitor.showMessage(context, viewModel.analytics.getString(R.string.ability_removed_message, formatArgs));
                    viewModel.subscriptions.add(Observable2.just(1).take(ConnectivityMonitor.shouldDelay(context) ? 2000L : 0L).subscribe(new SearchResultListener(viewModel, 1)));
                    break;
                }
                break;
            }
            case 2: {
                final AbilityAssignViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Wraps a new PageEventListener in a reassign confirmation and posts it on the
                    // view model's event stream.
                    final Observable2<AbilityAssignState> events = viewModel.events;
                    final PageEventListener assignAction = new PageEventListener(viewModel);
                    events.post(new NavigationReassignConfirmation(assignAction));
                    break;
                }
                break;
            }
            case 1: {
                final AbilityAssignViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Posts the shared NavigationAssignBack.INSTANCE rather than a new object, so
                    // observers of events get the same instance every time.
                    viewModel.events.post(NavigationAssignBack.INSTANCE);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Bit 0x4000 is in every field mask but fails the plain 0x10000 test, so a new view model
     * re-reads and re-registers all fields while the click listeners and header text stay as they
     * are. Example: with flags at 0, setViewModel(vm) leaves 0x4000, which matches 0x14004 and
     * pushes the title of vm.
     */
    @Override
    public void setViewModel(final AbilityAssignViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(2);
        super.o();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock. A field change during this pass
        // therefore sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AbilityAssignViewModel2 viewModel = this.mViewModel;
        boolean showButtons = false;
        String contentDescription;
        String title;
        boolean showBadge;
        String message;
        String text;
        ObservableArrayList<String> items;
        String subtitle;
        String caption;
        // Each bit of the dirty flags marks an observable field that changed since the last pass.
        if ((0x17D76L & dirtyFlags) != 0x0L) {
            // 0x14402 is bit 0x2 (abilityName, id 1) plus bit 0x400 (gestureName, id 10), plus the
            // view model and rebind bits. Example: gestureName changes, onFieldChange(10, x, 0)
            // sets 0x400, and the next pass rebuilds the description from both names.
            if ((dirtyFlags & 0x14402L) != 0x0L) {
                BindableField nameField;
                BindableField<String> gestureNameField;
                if (viewModel != null) {
                    nameField = viewModel.abilityName;
                    gestureNameField = viewModel.gestureName;
                }
                else {
                    nameField = null;
                    gestureNameField = null;
                }
                // A field registered under a local id comes back through onFieldChange() with that
                // same id when it changes.
                this.updateRegistration(1, nameField);
                this.updateRegistration(10, gestureNameField);
                String abilityName;
                if (nameField != null) {
                    abilityName = (String)nameField.a;
                }
                else {
                    abilityName = null;
                }
                String gestureName;
                if (gestureNameField != null) {
                    gestureName = ((GestureNameLiveData)gestureNameField).getGestureName();
                }
                else {
                    gestureName = null;
                }
                contentDescription = this.root.getResources().getString(R.string.assign_description, abilityName, gestureName);
            }
            else {
                contentDescription = null;
            }
            if ((dirtyFlags & 0x14004L) != 0x0L) {
                BindableField titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                else {
                    titleField = null;
                }
                this.updateRegistration(2, titleField);
                if (titleField != null) {
                    title = (String)titleField.a;
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            if ((dirtyFlags & 0x14010L) != 0x0L) {
                // Reads showProgress, but the value goes to contentControl.setShowBadge() further
                // down.
                final ObservableFlag showBadgeField = (viewModel != null) ? viewModel.showProgress : null;
                this.updateRegistration(4, showBadgeField);
                if (showBadgeField != null) {
                    showBadge = showBadgeField.a;
                }
                else {
                    showBadge = false;
                }
            }
            else {
                showBadge = false;
            }
            // showButtons starts false at its declaration, so it stays false with no view model or
            // when this bit is clear, without an else branch.
            if ((dirtyFlags & 0x14020L) != 0x0L) {
                ObservableFlag showButtonsField;
                if (viewModel != null) {
                    showButtonsField = viewModel.assigned;
                }
                else {
                    showButtonsField = null;
                }
                this.updateRegistration(5, showButtonsField);
                if (showButtonsField != null) {
                    showButtons = showButtonsField.a;
                }
            }
            if ((dirtyFlags & 0x14040L) != 0x0L) {
                BindableField messageField;
                if (viewModel != null) {
                    messageField = viewModel.errorMessage;
                }
                else {
                    messageField = null;
                }
                this.updateRegistration(6, messageField);
                if (messageField != null) {
                    message = (String)messageField.a;
                }
                else {
                    message = null;
                }
            }
            else {
                message = null;
            }
            if ((dirtyFlags & 0x14100L) != 0x0L) {
                BindableField textField;
                if (viewModel != null) {
                    textField = viewModel.hint;
                }
                else {
                    textField = null;
                }
                this.updateRegistration(8, textField);
                if (textField != null) {
                    text = (String)textField.a;
                }
                else {
                    text = null;
                }
            }
            else {
                text = null;
            }
            if ((dirtyFlags & 0x14800L) != 0x0L) {
                if (viewModel != null) {
                    // The list is registered under id 11, whose bit 0x800 is in the adapter mask
                    // 0x14800.
                    items = viewModel.searchHistory;
                }
                else {
                    items = null;
                }
                this.updateRegistration(11, items);
            }
            else {
                items = null;
            }
            if ((dirtyFlags & 0x15000L) != 0x0L) {
                BindableField subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.subtitle;
                }
                else {
                    subtitleField = null;
                }
                this.updateRegistration(12, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String)subtitleField.a;
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x16000L) != 0x0L) {
                BindableField captionField;
                if (viewModel != null) {
                    // abilityName is read again here and registered under id 13 as well as id 1,
                    // so the caption has its own bit 0x2000 and mask 0x16000.
                    captionField = viewModel.abilityName;
                }
                else {
                    captionField = null;
                }
                this.updateRegistration(13, captionField);
                if (captionField != null) {
                    caption = (String)captionField.a;
                }
                else {
                    caption = null;
                }
            }
            else {
                caption = null;
            }
        }
        else {
            // No relevant bit is set, so every value keeps its default. None of them is pushed,
            // because every setter mask lies inside 0x17D76.
            caption = null;
            contentDescription = null;
            title = null;
            showBadge = false;
            message = null;
            subtitle = null;
            text = null;
            items = null;
        }
        // The recycler view must already carry a StringListAdapter. The first pass carries
        // 0x10000, which matches 0x14800, so binding a screen without one throws a
        // RuntimeException.
        if ((dirtyFlags & 0x14800L) != 0x0L) {
            final RecyclerView recyclerView = this.recyclerView;
            if (!(recyclerView.getAdapter() instanceof StringListAdapter)) {
                throw new RuntimeException("Attached adapter is not a BoseHeadphonesAdapter");
            }
            final StringListAdapter stringListAdapter = (StringListAdapter)recyclerView.getAdapter();
            // The adapter receives the view model's list object itself, so items is null until a
            // view model is set.
            stringListAdapter.items = items;
            stringListAdapter.notifyDataSetChanged();
            stringListAdapter.notifyDataSetChanged();
        }
        // Each setter below is guarded by the same mask its value was computed under, so a value
        // left at its default because its bit was clear is never pushed.
        if ((dirtyFlags & 0x14402L) != 0x0L) {
            this.headerControl.setContentDescription(contentDescription);
        }
        if ((0x10000L & dirtyFlags) != 0x0L) {
            // Clears the general click listener and sets separate primary and secondary listeners
            // instead. Clicks on them reach onViewClicked() with ids 2 and 3.
            this.headerControl.setClickListener((View.OnClickListener)null);
            this.headerControl.setPrimaryClickListener(this.mCallback2);
            this.headerControl.setSecondaryClickListener(this.mCallback3);
            this.contentControl.setClickListener(this.mCallback1);
            // The header text is a fixed resource string, so it is set only on full rebinds.
            this.abilityHeader.setText(this.root.getResources().getString(R.string.ability_header_text));
        }
        if ((dirtyFlags & 0x14020L) != 0x0L) {
            this.headerControl.setShowButtons(showButtons);
        }
        if ((0x15000L & dirtyFlags) != 0x0L) {
            this.statusControl.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x14004L) != 0x0L) {
            this.statusControl.setTitle(title);
        }
        if ((0x14040L & dirtyFlags) != 0x0L) {
            this.contentControl.setMessage(message);
        }
        if ((0x14100L & dirtyFlags) != 0x0L) {
            this.contentControl.setText(text);
        }
        if ((dirtyFlags & 0x14010L) != 0x0L) {
            this.contentControl.setShowBadge(showBadge);
        }
        if ((dirtyFlags & 0x16000L) != 0x0L) {
            this.contentControl.setCaption(caption);
        }
        // Runs the nested bindings now, so the values pushed above are applied in the same pass;
        // the order matches hasPendingBindings().
        this.contentControl.executePendingBindings();
        this.abilityHeader.executePendingBindings();
        this.statusControl.executePendingBindings();
        this.headerControl.executePendingBindings();
    }

    /**
     * Maps localFieldId n to bit 1 << n when fieldId is 0, and returns true. Any other fieldId, or
     * an id above 13, returns false and marks nothing. Example: id 12 with fieldId 0 sets 0x1000,
     * which matches mask 0x15000 and re-pushes the subtitle.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        final boolean handled = true;
        boolean result = false;
        switch (localFieldId) {
            default: {
                result = false;
                break;
            }
            case 13: {
                if (fieldId == 0) {
                    // Sets the bit under the same lock executeBindings() uses to snapshot and
                    // clear the flags, so a bit set from another thread cannot be lost in between.
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 12: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        result = handled;
                    }
                    break;
                }
                break;
            }
        }
        return result;
    }
}
