/*
 * Binds an onboarding screen. The view model's animation, title and description observables drive
 * the Lottie view and the nested header row, and two click listeners turn taps into pager
 * directions. setViewModel raises bit 0x10 and invalidateAll raises 0x20. Notices from the
 * animation, description and title fields raise 0x1, 0x2 and 0x4, and a notice from the header
 * binding raises 0x8. executeBindings re-reads and re-registers each field only when its bit, 0x10
 * or 0x20 is set, pushes the values into headerBinding through its setters, and always ends by
 * running the header's pending bindings.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class OnboardingScreenBinding extends OnboardingBinding2 implements ViewClickCallback {

    private static final IncludedLayouts sIncludes;
    static {
        // Slot 0, the root, includes one ob_header2 layout whose binding lands in slot 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"ob_header2"}, new int[]{3}, new int[]{R.layout.ob_header2});
    }

    private long mDirtyFlags = -1L;

    // views
    private final RelativeLayout rootLayout;

    /**
     * Both listeners are built once in the constructor with this binding and the ids 1 and 2,
     * which are the ids onViewClicked switches on: 1 for previous and 2 for next.
     */
    private final View.OnClickListener previousClickListener;
    private final View.OnClickListener nextClickListener;

    public OnboardingScreenBinding(View view) {
        this(view, mapBindings(view, 4, sIncludes, null));
    }

    private OnboardingScreenBinding(View view, Object[] bindings) {
        super(view, (LottieAnimationView) bindings[1], (ItemRowBinding) bindings[3], (MaterialButton) bindings[2]);
        animationView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        actionButton.setTag(null);
        setRootTag(view);
        previousClickListener = new ViewClickListener(this, 1);
        nextClickListener = new ViewClickListener(this, 2);
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Invalidating the header as well keeps both bindings dirty for the first pass, and bit
        // 0x20 makes that pass wire the listeners and the header resources.
        headerBinding.invalidateAll();
        o();
    }

    @Override
    public final void setViewModel(OnboardingTagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested header also counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field ids 0 to 2 are the view model's animation, description and title fields,
        // registered in executeBindings, and id 3 is the header binding. Each handler accepts only
        // fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnimation((ObservableField) observable, fieldId);
            case 1 :
                return onChangeViewModelDescription((ObservableField) observable, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField) observable, fieldId);
            case 3 :
                return onChangeHeaderBinding((ItemRowBinding) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnimation(ObservableField viewModelAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(ItemRowBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        // Taps do nothing while no view model is set. Otherwise the matching PagerDirection is
        // emitted on viewModel.directions; for example, id 2 from the action button emits
        // NEXT_SCREEN.
        switch (viewId) {
            case 1 :
                OnboardingTagViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.directions.emit(PagerDirection.PREVIOUS_SCREEN);
                }
                break;
            case 2 :
                OnboardingTagViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.directions.emit(PagerDirection.NEXT_SCREEN);
                }
                break;
        }
    }

    @Override
    public final void setVariable(Object variable) {
        // The argument must be an OnboardingTagViewModel or the cast throws ClassCastException,
        // while null passes the cast and clears the view model.
        setViewModel((OnboardingTagViewModel) variable);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // variables
        OnboardingTagViewModel viewModel = this.viewModel;
        String viewModelAnimation = null;
        String viewModelDescription;
        String viewModelTitle;
        // 0x37 joins the three field masks: 0x31, 0x32 and 0x34 each pair one field bit with 0x10
        // for a new view model and 0x20 for a full rebind. Example: a title notice sets 0x4, so
        // only the 0x34 branch reads and re-registers its field, and animation and description are
        // left as they are.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                // read viewModel.animation
                ObservableField viewModelAnimationField;
                if (viewModel != null) {
                    viewModelAnimationField = viewModel.animation;
                } else {
                    viewModelAnimationField = null;
                }
                // Registration under id 0 routes later animation notices to
                // onChangeViewModelAnimation.
                updateRegistration(0, viewModelAnimationField);
                if (viewModelAnimationField != null) {
                    viewModelAnimation = (String) viewModelAnimationField.a;
                } else {
                    viewModelAnimation = null;
                }
            } else {
                viewModelAnimation = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                // read viewModel.description
                ObservableField viewModelDescriptionField;
                if (viewModel != null) {
                    viewModelDescriptionField = viewModel.description;
                } else {
                    viewModelDescriptionField = null;
                }
                // Registration under id 1 routes later description notices to
                // onChangeViewModelDescription.
                updateRegistration(1, viewModelDescriptionField);
                if (viewModelDescriptionField != null) {
                    viewModelDescription = (String) viewModelDescriptionField.a;
                } else {
                    viewModelDescription = null;
                }
            } else {
                viewModelDescription = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                // read viewModel.title
                ObservableField viewModelTitleField;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.title;
                } else {
                    viewModelTitleField = null;
                }
                // Registration under id 2 routes later title notices to onChangeViewModelTitle.
                updateRegistration(2, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = (String) viewModelTitleField.a;
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
        } else {
            // With none of the field bits set, no string is read, and the writes gated by 0x31,
            // 0x32 and 0x34 are skipped as well.
            viewModelTitle = null;
            viewModelDescription = null;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingAdapters2.setAnimation(this.animationView, viewModelAnimation);
        }
        // Only a full rebind wires the header icon's listener to previousClickListener, sets its
        // content description and icon from resources, and wires the action button to
        // nextClickListener, so setViewModel alone does not redo this.
        if ((dirtyFlags & 0x20L) != 0L) {
            headerBinding.setClickListener(previousClickListener);
            headerBinding.setContentDescription(root.getResources().getString(R.string.touch_visualizer_button));
            headerBinding.setIcon(getDrawableFromResource(root, R.drawable.ic_touch_header));
            actionButton.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            headerBinding.setTitle(viewModelDescription);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            headerBinding.setDescription(viewModelTitle);
        }
        // run the pending bindings of the included header layout
        headerBinding.executePendingBindings();
    }
}
