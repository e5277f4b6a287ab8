/*
 * Builds an assign screen from three included layouts, two recycler views and a coordinator
 * layout. The constructor casts the slots from mapBindings() into the KeyboardBinding fields and
 * marks everything dirty. setViewModel(), setOnClickListener() and changes reported through
 * onFieldChange() each add bits later. executeBindings() clears the flags, re-reads the matching
 * view model fields, pushes them into statusControl, contentControl and headerControl, and then
 * runs their pending bindings.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds a KeyboardViewModel and a click handler onto three included bindings. Each observed field
 * and each setter owns one bit of mDirtyFlags, and executeBindings() pushes only the values whose bits are set.
 */
public final class ConfigAssignBinding extends KeyboardBinding {
    /**
     * Eight slots. Row 0 puts config_assign_button in slot 5, row 1 puts ability_scrollable_header
     * in slot 4, and row 2 puts pro_tip_layout in slot 3. The constructor casts these to
     * DialogButtonsBinding, CollapsingHeaderBinding and TextInfoBindingBase.
     */
    private static final IncludedLayoutsRecord sIncludes = new IncludedLayoutsRecord(8);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor replaces it with 0x1000.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mProTipLayout;

    static {
        ConfigAssignBinding.sIncludes.setIncludes(0, new String[]{"config_assign_button"}, new int[]{5}, new int[]{R.layout.config_assign_button});
        ConfigAssignBinding.sIncludes.setIncludes(1, new String[]{"ability_scrollable_header"}, new int[]{4}, new int[]{R.layout.ability_scrollable_header});
        ConfigAssignBinding.sIncludes.setIncludes(2, new String[]{"pro_tip_layout"}, new int[]{3}, new int[]{R.layout.pro_tip_layout});
        sViewsWithIds = new SparseIntArray();
        // The two recycler views are found by id into slots 6 and 7. Slot 7 goes first to the base
        // constructor and slot 6 last, so swapping these ids swaps the two fields.
        sViewsWithIds.put(R.id.config_assign_recycler_view_2, 6);
        sViewsWithIds.put(R.id.config_assign_recycler_view, 7);
    }

    public ConfigAssignBinding(final View view) {
        this(view, mapBindings(view, 8, ConfigAssignBinding.sIncludes, ConfigAssignBinding.sViewsWithIds));
    }

    private ConfigAssignBinding(final View view, final Object[] bindings) {
        super(view, (RecyclerView)bindings[7], (DialogButtonsBinding)bindings[5], (RelativeLayout)bindings[0], (TextInfoBindingBase)bindings[3], (CoordinatorLayout)bindings[1], (CollapsingHeaderBinding)bindings[4], (RecyclerView)bindings[6]);
        this.container.setTag((Object)null);
        this.mProTipLayout = (LinearLayout)bindings[2];
        this.mProTipLayout.setTag((Object)null);
        // coordinatorLayout comes from slot 1, the view that include row 1 sits under.
        this.coordinatorLayout.setTag((Object)null);
        this.setRootTag(view);
        // Bit 0x1000 is in every mask tested in executeBindings(), so the first pass pushes every value,
        // including null and false ones when no view model is set yet.
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }
        // The three nested bindings are invalidated too, so the first pass covers the whole tree
        // and not just this level.
        this.statusControl.invalidateAll();
        this.contentControl.invalidateAll();
        this.headerControl.invalidateAll();
        this.o();
    }

    /**
     * Assigns rather than ORs, which drops any pending bits. Nothing is lost, because 0x1000 alone
     * re-runs every block in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }
        this.statusControl.invalidateAll();
        this.contentControl.invalidateAll();
        this.headerControl.invalidateAll();
        this.o();
    }

    @Override
    public void setVariable(final Object owner) {
    }

    @Override
    public void setOnClickListener(final View.OnClickListener clickHandler) {
        // Bit 0x800 is tested only by mask 0x1800 in executeBindings(), so a new handler re-sets the two click
        // listeners without recomputing any view model value.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(63);
        super.o();
    }

    @Override
    public void setViewModel(final KeyboardViewModel viewModel) {
        // Bit 0x400 is in every view-model mask in executeBindings() but not in 0x1800, so a new view model
        // re-reads all fields and leaves the click listeners alone.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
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
        final KeyboardViewModel viewModel = this.mViewModel;
        final View.OnClickListener clickHandler = this.mClickHandler;
        String caption;
        String contentDescription;
        String title;
        String text;
        boolean showBadge;
        boolean showButtons;
        String subtitle;
        // Each bit of the dirty flags marks an observable field that changed since the last pass.
        if ((0x1737L & dirtyFlags) != 0x0L) {
            // caption is computed here but pushed under 0x1401, which lies inside 0x1501, so it is
            // always computed whenever it is pushed. Example: if only gestureName changed (0x100),
            // this block runs and the description updates, but 0x1401 misses and the caption is
            // not pushed.
            if ((dirtyFlags & 0x1501L) != 0x0L) {
                BindableField captionField;
                BindableField<String> gestureNameField;
                if (viewModel != null) {
                    captionField = viewModel.shortDescription;
                    gestureNameField = viewModel.gestureName;
                }
                else {
                    captionField = null;
                    gestureNameField = null;
                }
                // The first argument is the localFieldId that onFieldChange() turns into bit 1 << id: 0 gives
                // 0x1 and 8 gives 0x100, the two field bits in this block's mask.
                this.updateRegistration(0, captionField);
                this.updateRegistration(8, gestureNameField);
                if (captionField != null) {
                    caption = (String)captionField.a;
                }
                else {
                    caption = null;
                }
                String gestureName;
                if (gestureNameField != null) {
                    gestureName = ((GestureNameLiveData)gestureNameField).getGestureName();
                }
                else {
                    gestureName = null;
                }
                // The description is formatted from the short description and the gesture name, so
                // a change to either field rebuilds it.
                contentDescription = this.root.getResources().getString(R.string.assign_description, caption, gestureName);
            }
            else {
                caption = null;
                contentDescription = null;
            }
            if ((dirtyFlags & 0x1402L) != 0x0L) {
                BindableField titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                else {
                    titleField = null;
                }
                this.updateRegistration(1, titleField);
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
            if ((dirtyFlags & 0x1404L) != 0x0L) {
                BindableField textField;
                if (viewModel != null) {
                    textField = viewModel.description;
                }
                else {
                    textField = null;
                }
                this.updateRegistration(2, textField);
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
            if ((dirtyFlags & 0x1410L) != 0x0L) {
                // moreOptionDisabled feeds contentControl.setShowBadge() further down.
                final ObservableBoolean showBadgeField = (viewModel != null) ? viewModel.moreOptionDisabled : null;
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
            if ((dirtyFlags & 0x1420L) != 0x0L) {
                ObservableBoolean showButtonsField;
                if (viewModel != null) {
                    // gestureAssigned feeds headerControl.setShowButtons() further down.
                    showButtonsField = viewModel.gestureAssigned;
                }
                else {
                    showButtonsField = null;
                }
                this.updateRegistration(5, showButtonsField);
                if (showButtonsField != null) {
                    showButtons = showButtonsField.a;
                }
                else {
                    showButtons = false;
                }
            }
            else {
                showButtons = false;
            }
            if ((dirtyFlags & 0x1600L) != 0x0L) {
                BindableField subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.subtitle;
                }
                else {
                    subtitleField = null;
                }
                this.updateRegistration(9, subtitleField);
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
        }
        else {
            // No relevant bit is set, so every value keeps its default. None of them is pushed,
            // because every view model setter mask lies inside 0x1737.
            subtitle = null;
            caption = null;
            contentDescription = null;
            title = null;
            text = null;
            showButtons = false;
            showBadge = false;
        }
        if ((dirtyFlags & 0x1501L) != 0x0L) {
            this.headerControl.setContentDescription(contentDescription);
        }
        // The header and the content control get the same handler object, so both route clicks to
        // one place.
        if ((0x1800L & dirtyFlags) != 0x0L) {
            this.headerControl.setClickListener(clickHandler);
            this.contentControl.setClickListener(clickHandler);
        }
        if ((0x1420L & dirtyFlags) != 0x0L) {
            this.headerControl.setShowButtons(showButtons);
        }
        if ((0x1600L & dirtyFlags) != 0x0L) {
            this.statusControl.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x1402L) != 0x0L) {
            this.statusControl.setTitle(title);
        }
        if ((dirtyFlags & 0x1404L) != 0x0L) {
            this.contentControl.setText(text);
        }
        if ((0x1401L & dirtyFlags) != 0x0L) {
            this.contentControl.setCaption(caption);
        }
        if ((dirtyFlags & 0x1410L) != 0x0L) {
            this.contentControl.setShowBadge(showBadge);
        }
        // Runs the nested bindings now, so the values pushed above are applied in the same pass;
        // the order matches hasPendingBindings().
        this.statusControl.executePendingBindings();
        this.contentControl.executePendingBindings();
        this.headerControl.executePendingBindings();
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
        if (this.statusControl.hasPendingBindings()) {
            return true;
        }
        if (this.contentControl.hasPendingBindings()) {
            return true;
        }
        if (this.headerControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps localFieldId n to bit 1 << n when fieldId is 0, and returns true. Any other fieldId, or
     * an id above 9, returns false. Bits 0x400 and up therefore come only from the setters, the
     * constructor and invalidateAll().
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        final boolean handled = true;
        boolean result = false;
        switch (localFieldId) {
        default:
            result = false;
            break;
        case 0:
            if (fieldId == 0) {
                // Sets the bit under the same lock executeBindings() uses to snapshot and clear
                // the flags, so a bit set from another thread cannot be lost in between.
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    result = handled;
                }
                break;
            }
            break;
        case 1:
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    result = handled;
                }
                break;
            }
            break;
        case 2:
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    result = handled;
                }
                break;
            }
            break;
        case 3:
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    result = handled;
                }
                break;
            }
            break;
        case 4:
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    result = handled;
                }
                break;
            }
            break;
        case 5:
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    result = handled;
                }
                break;
            }
            break;
        case 6:
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                    result = handled;
                }
                break;
            }
            break;
        case 7:
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                    result = handled;
                }
                break;
            }
            break;
        case 8:
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                    result = handled;
                }
                break;
            }
            break;
        case 9:
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                    result = handled;
                }
                break;
            }
            break;
        }
        return result;
    }
}
