/*
 * Binds a ScreenState model, a click handler and a checked-change handler to a card with a title,
 * subtitle, two check boxes, an action button and an included unassign layout. Each setter, and a
 * change in any of the model's seven observable fields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings snapshots the bits, re-reads only the affected fields, re-registers
 * their slots, updates the views and then runs the included binding's pass. Slot n in
 * updateRegistration comes back as localFieldId n and marks bit 1 << n, so all three must change
 * together.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.jacquard.app.ui.view.customviews.JQButton;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

public final class CheckableCardBindingImpl extends CheckableCardBase {

    /**
     * Registers one include for the view at index 1: the layout named unassign_layout, from
     * R.layout.unassign_layout, with its binding at index 7, which the constructor casts to
     * ItemCloseBase.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);

    static {
        final String[] _includes0 = {"unassign_layout"};
        final int[] _includeIds0 = {7};
        final int[] _layoutIds0 = {R.layout.unassign_layout};
        sIncludes.setIncludes(1, _includes0, _includeIds0, _layoutIds0);
    }
    private final RelativeLayout rootLayout;
    private final ItemCloseBase unassignLayout;
    private final JQTextView titleText;
    private final TextView subtitleText;
    /**
     * Holds the pending bits listed in the flag mapping at the end of the class. executeBindings
     * sets bits from 0x800 upward only in its local copy, and of these only 0x200000 and 0x2000
     * are acted on, triggering the late reads of visibleA and visibleB.
     */
    private long mDirtyFlags = -1L;

    public CheckableCardBindingImpl(View view) {
        // The array has eight entries: indices 0 to 6 are views of this layout and index 7 is the
        // included binding.
        this(view, mapBindings(view, 8, sIncludes, null));
    }

    private CheckableCardBindingImpl(View view, Object[] bindings) {
        // Index 6 is the button, 4 and 5 are the primary and secondary check boxes, and 0 is the
        // root CoordinatorLayout.
        super(view, (JQButton) bindings[6],
                (CheckBox) bindings[4],
                (CheckBox) bindings[5],
                (CoordinatorLayout) bindings[0]);
        button.setTag(null);
        primaryCheckBox.setTag(null);
        secondaryCheckBox.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        rootLayout = relativeLayout;
        rootLayout.setTag(null);
        unassignLayout = (ItemCloseBase) bindings[7];
        setContainedBinding(unassignLayout);
        JQTextView jQTextView = (JQTextView) bindings[2];
        titleText = jQTextView;
        titleText.setTag(null);
        TextView textView = (TextView) bindings[3];
        subtitleText = textView;
        subtitleText.setTag(null);
        container.setTag(null);
        setRootTag(view);
        // Starts from the full-refresh bit 0x400, which every update mask includes, and
        // invalidates the included binding as well, so the first pass fills both.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        unassignLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener ClickHandler) {
        mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ScreenState ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setCheckedHandler(CompoundButton.OnCheckedChangeListener CheckedHandler) {
        mCheckedHandler = CheckedHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock the handlers and setters use, so a bit set
        // after this point waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompoundButton.OnCheckedChangeListener checkedHandler = mCheckedHandler;
        ScreenState viewModel = mViewModel;
        View.OnClickListener clickHandler = mClickHandler;
        Drawable bgViewModelPrimaryCheckBox = null;
        boolean viewModelPrimaryCheckBoxEnabled = false;
        String viewModelTextCText = null;
        ObservableBoolean viewModelVisibleA = null;
        String viewModelTextAText = null;
        String viewModelTextBText = null;
        Drawable bgViewModelSecondaryCheckBox = null;
        boolean viewModelSecondaryCheckBoxEnabled = false;
        ObservableBoolean viewModelVisibleB = null;
        boolean viewModelVisibleCBoolean = false;
        boolean viewModelVisibleBBoolean = false;
        boolean viewModelVisibleABoolean = false;
        // 0x57f is the union of all model masks. The handler bits 0x80 and 0x200 are tested only
        // in the view updates further down.
        if ((0x57fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<String> viewModelTextA = null;
                if (viewModel != null) {
                    viewModelTextA = viewModel.textA;
                }
                updateRegistration(0, viewModelTextA);


                if (viewModelTextA != null) {
                    viewModelTextAText = viewModelTextA.a;
                }
            }

            if ((dirtyFlags & 0x502L) != 0) {
                ObservableField<String> viewModelTextB = null;
                if (viewModel != null) {
                    viewModelTextB = viewModel.textB;
                }
                updateRegistration(1, viewModelTextB);


                if (viewModelTextB != null) {
                    viewModelTextBText = viewModelTextB.a;
                }
            }

            if ((dirtyFlags & 0x504L) != 0) {
                if (viewModel != null) {
                    viewModelVisibleB = viewModel.visibleB;
                }
                updateRegistration(2, viewModelVisibleB);


                if (viewModelVisibleB != null) {
                    viewModelVisibleBBoolean = viewModelVisibleB.a;
                }


                if ((dirtyFlags & 0x504L) != 0) {
                    if (viewModelVisibleBBoolean) {
                        dirtyFlags |= 0x50000L;
                    } else {
                        dirtyFlags |= 0x28000L;
                    }
                }


                // A true visibleB gives the secondary box the checked background and makes it
                // unclickable. A false value gives the unchecked background and lets it be
                // clicked.
                bgViewModelSecondaryCheckBox = (viewModelVisibleBBoolean) ? getDrawableFromResource(this.secondaryCheckBox, R.drawable.bg_check_box_checked) : getDrawableFromResource(this.secondaryCheckBox, R.drawable.bg_check_box_unchecked);
                // read viewModel.visibleB ? false : true
                viewModelSecondaryCheckBoxEnabled = !viewModelVisibleBBoolean;
            }

            // A change to the enabled field marks bit 0x8, which reaches only the 0x508 call on
            // the included layout.
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                updateRegistration(3, viewModelEnabled);
            }

            // Mask 0x554 adds the visibleA (0x40) and visibleB (0x4) bits to visibleC's, because
            // the button's enabled state depends on all three and must be recomputed when any of
            // them changes.
            if ((dirtyFlags & 0x554L) != 0) {
                ObservableBoolean viewModelVisibleC = null;
                if (viewModel != null) {
                    // read viewModel.visibleC;
                    viewModelVisibleC = viewModel.visibleC;
                }
                updateRegistration(4, viewModelVisibleC);


                if (viewModelVisibleC != null) {
                    // read viewModel.visibleC;
                    viewModelVisibleCBoolean = viewModelVisibleC.a;
                }
                if ((dirtyFlags & 0x554L) != 0) {
                    // A false visibleC sets 0x200000, which makes visibleA be read below even when
                    // its own block does not run.
                    if (viewModelVisibleCBoolean) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }

            if ((dirtyFlags & 0x520L) != 0) {
                ObservableField<String> viewModelTextC = null;
                if (viewModel != null) {
                    // read viewModel.textC
                    viewModelTextC = viewModel.textC;
                }
                updateRegistration(5, viewModelTextC);


                if (viewModelTextC != null) {
                    // read viewModel.textC
                    viewModelTextCText = viewModelTextC.a;
                }

            }

            if ((dirtyFlags & 0x540L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleA;
                    viewModelVisibleA = viewModel.visibleA;
                }
                updateRegistration(6, viewModelVisibleA);


                if (viewModelVisibleA != null) {
                    // read viewModel.visibleA;
                    viewModelVisibleABoolean = viewModelVisibleA.a;
                }
                if ((dirtyFlags & 0x540L) != 0) {
                    if (viewModelVisibleABoolean) {
                        dirtyFlags |= 0x101000L;
                    } else {
                        dirtyFlags |= 0x80800L;
                    }
                }


                // The primary box follows the same rule as the secondary box, driven by visibleA
                // instead.
                bgViewModelPrimaryCheckBox = (viewModelVisibleABoolean) ? getDrawableFromResource(this.primaryCheckBox, R.drawable.bg_check_box_checked) : getDrawableFromResource(this.primaryCheckBox, R.drawable.bg_check_box_unchecked);
                // read viewModel.visibleA ? false : true
                viewModelPrimaryCheckBoxEnabled = !viewModelVisibleABoolean;
            }
        }
        // viewModel.visibleA is still needed when viewModel.visibleC is false
        if ((dirtyFlags & 0x200000L) != 0) {
            // Example: only visibleC changed (bit 0x10) and is now false. The 0x540 block was
            // skipped, so without this read visibleA would stay at its default of false even when
            // the field holds true.
            if (viewModel != null) {
                // read viewModel.visibleA;
                viewModelVisibleA = viewModel.visibleA;
            }
            updateRegistration(6, viewModelVisibleA);
    
    
            if (viewModelVisibleA != null) {
                // read viewModel.visibleA;
                viewModelVisibleABoolean = viewModelVisibleA.a;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (viewModelVisibleABoolean) {
                    dirtyFlags |= 0x101000L;
                } else {
                    dirtyFlags |= 0x80800L;
                }
            }
        }
        // read viewModel.visibleC || viewModel.visibleA
        boolean viewModelEnabledBoolean = false;
        // Example: visibleC false and visibleA true gives true and sets 0x4000, so visibleB is not
        // needed. With both false, 0x2000 is set and visibleB is read next.
        if ((0x554L & dirtyFlags) != 0) {
            viewModelEnabledBoolean = viewModelVisibleCBoolean | viewModelVisibleABoolean;
            if ((dirtyFlags & 0x554L) != 0) {
                if (viewModelEnabledBoolean) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // This is the late read for visibleB when the 0x504 block did not cover it, for example in
        // a pass caused by visibleC alone.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.visibleB;
                viewModelVisibleB = viewModel.visibleB;
            }
            updateRegistration(2, viewModelVisibleB);


            if (viewModelVisibleB != null) {
                // read viewModel.visibleB;
                viewModelVisibleBBoolean = viewModelVisibleB.a;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (viewModelVisibleBBoolean) {
                    dirtyFlags |= 0x50000L;
                } else {
                    dirtyFlags |= 0x28000L;
                }
            }
        }

        // read viewModel.visibleC || viewModel.visibleA || viewModel.visibleB
        boolean viewModelButtonEnabled = (0x554L & dirtyFlags) != 0 ? viewModelEnabledBoolean | viewModelVisibleBBoolean : false;
        
        // Outside a 0x554 pass the computed value stays false, but the button is not touched then
        // either.
        if ((0x554L & dirtyFlags) != 0) {
            button.setEnabled(viewModelButtonEnabled);
        }
        // Listeners are set only for a new click handler or a full refresh, not on a model change.
        if ((0x600L & dirtyFlags) != 0) {
            this.button.setOnClickListener(clickHandler);
            this.unassignLayout.setClickListener(clickHandler);
        }
        if ((0x520L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.button, viewModelTextCText);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            this.primaryCheckBox.setBackground(bgViewModelPrimaryCheckBox);
            this.primaryCheckBox.setClickable(viewModelPrimaryCheckBoxEnabled);
        }
        // Both check boxes receive the same checked-change handler whenever it is replaced or on a
        // full refresh.
        if ((dirtyFlags & 0x480L) != 0) {
            CompoundButtonAdapters.setListeners(this.primaryCheckBox, checkedHandler, null);
            CompoundButtonAdapters.setListeners(this.secondaryCheckBox, checkedHandler, null);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.secondaryCheckBox.setBackground(bgViewModelSecondaryCheckBox);
            this.secondaryCheckBox.setClickable(viewModelSecondaryCheckBoxEnabled);
        }
        if ((0x508L & dirtyFlags) != 0) {
            this.unassignLayout.setUnusedVariable();
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTextAText);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTextBText);
        }

        // The included binding runs its own pass last, after this pass has handed it the click
        // listener and made the 0x508 call.
        unassignLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
        if (unassignLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean used = true;
        switch (localFieldId) {
            case 0 :
                {
                    used = onChangeViewModelTextA((ObservableField<String>) object, fieldId);
                    break;
                }
            case 1 :
                {
                    used = onChangeViewModelTextB((ObservableField<String>) object, fieldId);
                    break;
                }
            case 2 :
                {
                    used = onChangeViewModelVisibleB((ObservableBoolean) object, fieldId);
                    break;
                }
            case 3 :
                {
                    used = onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
                    break;
                }
            case 4 :
                {
                    used = onChangeViewModelVisibleC((ObservableBoolean) object, fieldId);
                    break;
                }
            case 5 :
                {
                    used = onChangeViewModelTextC((ObservableField<String>) object, fieldId);
                    break;
                }
            case 6 :
                {
                    used = onChangeViewModelVisibleA((ObservableBoolean) object, fieldId);
                    break;
                }
            default :
                used = false;
                    break;
        }
        
        return used;
    }
    
    /**
     * Only fieldId 0 marks the slot's bit, and other property ids are reported as not handled. The
     * handlers below follow the same rule for bits 0x2 through 0x40.
     */
    private boolean onChangeViewModelTextA(ObservableField<String> viewModelTextA, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x1L;
                        }
            return true;
                }
            return false;
        }
    private boolean onChangeViewModelTextB(ObservableField<String> viewModelTextB, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x2L;
                        }
            return true;
                }
            return false;
        }
    private boolean onChangeViewModelVisibleB(ObservableBoolean viewModelVisibleB, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x4L;
                        }
            return true;
                }
            return false;
        }
    private boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x8L;
                        }
            return true;
                }
            return false;
        }
    private boolean onChangeViewModelVisibleC(ObservableBoolean viewModelVisibleC, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
            return true;
                }
            return false;
        }
    private boolean onChangeViewModelTextC(ObservableField<String> viewModelTextC, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
            return true;
                }
            return false;
        }
    private boolean onChangeViewModelVisibleA(ObservableBoolean viewModelVisibleA, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
            return true;
                }
            return false;
        }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        unassignLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final void setVariable(Object variable) {
    }
    

    /* flag mapping
        flag 0 (0x1L): viewModel.textA
        flag 1 (0x2L): viewModel.textB
        flag 2 (0x4L): viewModel.visibleB
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel.visibleC
        flag 5 (0x20L): viewModel.textC
        flag 6 (0x40L): viewModel.visibleA
        flag 7 (0x80L): checkedHandler
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): clickHandler
        flag 10 (0x400L): null
    flag mapping end*/

}
