/*
 * Binds a ContactStepState view model to a title, a message text, two buttons and an included
 * progress-label binding, redrawing only what changed. Setters and observable callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes the mask and clears it, reads
 * each dirty observable, re-registers it in its listener slot and pushes the values to the views.
 * Bits 0x1 to 0x100 track the observables by slot, 0x200 marks a new view model and 0x400 a full
 * refresh. Every pass ends by flushing the included progress binding, so its own pending changes
 * are applied as well.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ContactStepBinding extends ContactStepBindingBase {

    /**
     * The include table has one entry per component root, six in all. Index 0, the root, holds one
     * include, which is placed at root slot 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    static {
        // Slot 5 of componentRoots receives the binding of the included progress layout, which the
        // constructor casts to ProgressLabelBinding.
        sIncludes.setIncludes(0, new String[] {"horizontal_progress_bar_tile_provisioning"}, new int[] {5}, new int[] {R.layout.horizontal_progress_bar_tile_provisioning});
    }

    /**
     * Starts with every bit set, and the constructor replaces it with 0x400 before the first
     * rebind. Every read and write of this mask in the class holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public ContactStepBinding(final View root) {
        // mapBindings fills a six-element array: 0 is the root layout, 1 the message text, 2 the
        // title text, 3 the positive button, 4 the negative button and 5 the included progress
        // binding.
        this(root, mapBindings(root, 6, sIncludes, null));
    }

    private ContactStepBinding(final View root, Object[] componentRoots) {
        super(root, (TextView) componentRoots[2],
                (AppCompatButton) componentRoots[3],
                (AppCompatButton) componentRoots[4],
                (ProgressLabelBinding) componentRoots[5],
                (TextView) componentRoots[1]);
        this.rootLayout = (LinearLayout) componentRoots[0];
        // The tags on these mapped views are cleared here, after the views have been placed in
        // componentRoots.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view.
        setRootTag(root);
        synchronized (this) {
            // 0x400 is the full-refresh bit. Every per-field mask in executeBindings includes it,
            // so the first pass sets every view, even before a view model exists.
            mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated separately because its views are not covered by this
        // class's mask.
        this.progressIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(final ContactStepState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is part of every per-field mask, so a new view model makes the next pass
            // re-read and re-register all eight observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPositiveTextGetIsEmpty = false;
        String viewModelPositiveTextGet = null;
        int viewModelPositiveTextIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelNegativeTextGetIsEmpty = false;
        int viewModelNegativeTextIsEmptyViewVISIBLEViewGONE = 0;
        String viewModelNegativeTextGet = null;
        CharSequence viewModelMessageGet = null;
        ContactStepState viewModel = this.viewModel;
        CharSequence viewModelTitleGet = null;
        String viewModelTitleTextGet = null;
        int viewModelIsSecondaryEnabledMax = 0;
        String viewModelSubtitleTextGet = null;
        boolean viewModelMessageGetIsEmpty = false;
        int viewModelMessageIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsPrimaryEnabledProgress = 0;

        // 0x77F covers bits 0 to 6, 8, 9 and 10. When none of these bits is set, no observable is
        // read.
        if ((dirtyFlags & 0x77FL) != 0) {


            // 0x601 = 0x400 (full refresh) | 0x200 (new view model) | 0x1 (positiveText changed).
            // Each block below follows the same pattern with its own slot bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.positiveText
                    ObservableField<String> positiveText = null;
                    if (viewModel != null) {
                        positiveText = viewModel.positiveText;
                    }
                    // Registers the field in slot 0, so that its later changes reach onFieldChange
                    // case 0.
                    updateRegistration(0, positiveText);

                    // With no view model the text stays null. TextUtils.isEmpty treats null as
                    // empty, so the positive button is set to GONE.
                    if (positiveText != null) {
                        viewModelPositiveTextGet = positiveText.get();
                    }


                    // read TextUtils.isEmpty(viewModel.positiveText.get())
                    viewModelPositiveTextGetIsEmpty = TextUtils.isEmpty(viewModelPositiveTextGet);
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelPositiveTextGetIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read !TextUtils.isEmpty(viewModel.positiveText.get()) ? View.VISIBLE : View.GONE
                viewModelPositiveTextIsEmptyViewVISIBLEViewGONE = viewModelPositiveTextGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x602 combines the negativeText bit with the full-refresh and new-view-model bits.
            // An empty or null negative text hides the negative button.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.negativeText
                    ObservableField<String> negativeText = null;
                    if (viewModel != null) {
                        negativeText = viewModel.negativeText;
                    }
                    updateRegistration(1, negativeText);

                    if (negativeText != null) {
                        viewModelNegativeTextGet = negativeText.get();
                    }


                    // read TextUtils.isEmpty(viewModel.negativeText.get())
                    viewModelNegativeTextGetIsEmpty = TextUtils.isEmpty(viewModelNegativeTextGet);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelNegativeTextGetIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read !TextUtils.isEmpty(viewModel.negativeText.get()) ? View.VISIBLE : View.GONE
                viewModelNegativeTextIsEmptyViewVISIBLEViewGONE = viewModelNegativeTextGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.title
                    ObservableField<String> title = null;
                    if (viewModel != null) {
                        title = viewModel.title;
                    }
                    // The view model's title field feeds the titleText view. Its separate
                    // titleText field feeds the label of the progress binding.
                    updateRegistration(2, title);

                    if (title != null) {
                        viewModelTitleGet = title.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.subtitleText
                    ObservableField<String> subtitleText = null;
                    if (viewModel != null) {
                        subtitleText = viewModel.subtitleText;
                    }
                    // The subtitleText field, in slot 3, becomes the title of the included
                    // progress binding.
                    updateRegistration(3, subtitleText);

                    if (subtitleText != null) {
                        viewModelSubtitleTextGet = subtitleText.get();
                    }
            }
            // The isSecondaryEnabled value is used as the progress maximum. It stays 0 when there
            // is no view model.
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.isSecondaryEnabled
                    ObservableInt isSecondaryEnabled = null;
                    if (viewModel != null) {
                        isSecondaryEnabled = viewModel.isSecondaryEnabled;
                    }
                    updateRegistration(4, isSecondaryEnabled);

                    if (isSecondaryEnabled != null) {
                        viewModelIsSecondaryEnabledMax = isSecondaryEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.message
                    ObservableField<CharSequence> message = null;
                    if (viewModel != null) {
                        message = viewModel.message;
                    }
                    // Message is a CharSequence field, and its emptiness decides whether
                    // messageText is VISIBLE or GONE.
                    updateRegistration(5, message);

                    if (message != null) {
                        viewModelMessageGet = message.get();
                    }


                    // read TextUtils.isEmpty(viewModel.message.get())
                    viewModelMessageGetIsEmpty = TextUtils.isEmpty(viewModelMessageGet);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModelMessageGetIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !TextUtils.isEmpty(viewModel.message.get()) ? View.VISIBLE : View.GONE
                viewModelMessageIsEmptyViewVISIBLEViewGONE = viewModelMessageGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.titleText
                    ObservableField<String> titleText = null;
                    if (viewModel != null) {
                        titleText = viewModel.titleText;
                    }
                    updateRegistration(6, titleText);

                    if (titleText != null) {
                        viewModelTitleTextGet = titleText.get();
                    }
            }
            // 0x700 = 0x400 | 0x200 | 0x100. This field uses slot 8 because slot 7 is the included
            // progress binding's case in onFieldChange. Its int value becomes the progress.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.isPrimaryEnabled
                    ObservableInt isPrimaryEnabled = null;
                    if (viewModel != null) {
                        isPrimaryEnabled = viewModel.isPrimaryEnabled;
                    }
                    updateRegistration(8, isPrimaryEnabled);

                    if (isPrimaryEnabled != null) {
                        viewModelIsPrimaryEnabledProgress = isPrimaryEnabled.get();
                    }
            }
        }
        // All views are written after all reads, each under the same mask that guarded its read,
        // so a value that was not read this pass is never pushed.
        if ((dirtyFlags & 0x604L) != 0) {
            BindingAdapters.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdapters.setText(this.positiveButton, viewModelPositiveTextGet);
            this.positiveButton.setVisibility(viewModelPositiveTextIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            BindingAdapters.setText(this.negativeButton, viewModelNegativeTextGet);
            this.negativeButton.setVisibility(viewModelNegativeTextIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.progressIncluded.setLabel(viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.progressIncluded.setTitle(viewModelSubtitleTextGet);
        }
        // When slots 4 and 8 are dirty together, setProgress runs before setMax.
        if ((dirtyFlags & 0x700L) != 0) {
            this.progressIncluded.setProgress(viewModelIsPrimaryEnabledProgress);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.progressIncluded.setMax(viewModelIsSecondaryEnabledMax);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BindingAdapters.setText(this.messageText, viewModelMessageGet);
            this.messageText.setVisibility(viewModelMessageIsEmptyViewVISIBLEViewGONE);
        }
        // Runs on every pass, even when no bit in this class was set, so any changes pending
        // inside the included binding are flushed too.
        this.progressIncluded.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this mask has any bit set, or if the included binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Slot n maps to bit 1 <<
        // n, so slot 8 maps to 0x100. A bit is set only for a whole-object change (BR._all), and
        // the method then returns true so a rebind follows. Any other change returns false.
        switch (localFieldId) {
            case 0: {
                final ObservableField<String> positiveText = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableField<String> negativeText = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableField<String> title = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final ObservableField<String> subtitleText = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final ObservableInt isSecondaryEnabled = (ObservableInt) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                final ObservableField<String> message = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                final ObservableField<String> titleText = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                final ProgressLabelBinding multiFieldListener = (ProgressLabelBinding) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                final ObservableInt isPrimaryEnabled = (ObservableInt) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setVariable(Object variable) {
        // Casts without a check, so any other type throws ClassCastException. Null is accepted and
        // clears the view model.
        setViewModel((ContactStepState) variable);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the mask instead of OR-ing into it, because 0x400 alone already selects
            // every block in executeBindings.
            mDirtyFlags = 0x400L;
        }
        this.progressIncluded.invalidateAll();
        requestRebind();
    }
}
