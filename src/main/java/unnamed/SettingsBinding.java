/*
 * Binds a FeedbackStore to a settings screen made of three layouts and an included top bar. The
 * view model's messageText becomes the top bar's title, and clicks on the top bar, the second
 * layout and the third layout become calls or navigation events on the view model. setViewModel,
 * field changes and invalidateAll only set dirtyFlags bits and request a rebind: bit 1 for
 * messageText, bit 3 for a new view model, bit 4 for a full pass. executeBindings snapshots and
 * clears the bits under the lock, applies only the affected parts, then runs the top bar's own
 * bindings.
 */
package unnamed;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class SettingsBinding
        extends AbstractSettingsBinding
        implements ViewClickCallback
{
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Each listener carries the id that onViewClicked switches on: 1 back, 2 settings, 3 dialog.
     */
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener dialogClickListener;
    private final View.OnClickListener settingsClickListener;
    /**
     * Replaced by bit 4 alone in the constructor, before the first rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0 is the root layout; only the second and third layouts get click listeners.
     */
    private final RelativeLayout firstLayout;
    private final RelativeLayout secondLayout;
    private final RelativeLayout thirdLayout;
    
    public SettingsBinding(final View root) {
        this(root, mapBindings(root, 6, SettingsBinding.includedLayouts, SettingsBinding.viewIdMap));
    }
    
    private SettingsBinding(final View root, final Object[] bindings) {
        super(root, (ItemImageTextBinding) bindings[3]);
        this.dirtyFlags = -1L;
        this.firstLayout = (RelativeLayout) bindings[0];
        this.firstLayout.setTag((Object) null);
        this.secondLayout = (RelativeLayout) bindings[1];
        this.secondLayout.setTag((Object) null);
        this.thirdLayout = (RelativeLayout) bindings[2];
        this.thirdLayout.setTag((Object) null);
        this.setRootTag(root);
        this.settingsClickListener = (View.OnClickListener) new ViewClickListener(this, 2);
        this.dialogClickListener = (View.OnClickListener) new ViewClickListener(this, 3);
        this.backClickListener = (View.OnClickListener) new ViewClickListener(this, 1);
        // Bit 4 alone makes the first pass attach the listeners, and only a full pass does that.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        ((AbstractSettingsBinding) this).topBinding.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Reads mViewModel at click time; when there is no view model, each id falls through to break
     * and does nothing.
     */
    @Override
    public final void onViewClicked(final int n, final View view) {
        switch (n) {
            case 1: {
                final FeedbackStore viewModel = ((AbstractSettingsBinding) this).mViewModel;
                if (viewModel != null) {
                    viewModel.dismissFeedback();
                    return;
                }
                break;
            }
            case 2: {
                final FeedbackStore viewModel2 = ((AbstractSettingsBinding) this).mViewModel;
                if (viewModel2 != null) {
                    // Build.TYPE is the platform's build type string. It goes to the navigator
                    // before the feedback route is emitted.
                    viewModel2.appNavigator.checkBuildType(Build.TYPE);
                    viewModel2.feedbackStates.emit(NavigationGmsFeedback.INSTANCE);
                    return;
                }
                break;
            }
            case 3: {
                final FeedbackStore viewModel3 = ((AbstractSettingsBinding) this).mViewModel;
                if (viewModel3 != null) {
                    // Assembles a dialog model from four string resources (title, message,
                    // positive and negative text) and emits it wrapped in
                    // NavigationSignUpUserResearch.
                    final DialogViewModel2 dialogViewModel2 = new DialogViewModel2();
                    dialogViewModel2.title.set(viewModel3.resourceProvider.getString(R.string.research_dialog_title));
                    dialogViewModel2.message.set(viewModel3.resourceProvider.getString(R.string.research_dialog_message));
                    dialogViewModel2.positiveText.set(viewModel3.resourceProvider.getString(R.string.research_dialog_ok));
                    dialogViewModel2.negativeText.set(viewModel3.resourceProvider.getString(R.string.settings_cancel));
                    viewModel3.feedbackStates.emit(new NavigationSignUpUserResearch(dialogViewModel2));
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    
    /**
     * Bit 3 re-reads messageText against the new view model but does not re-attach listeners. 36
     * is the same property id that AbilityDetailBinding notifies.
     */
    @Override
    public final void setViewModel(final FeedbackStore feedbackStore) {
        ((AbstractSettingsBinding) this).mViewModel = feedbackStore;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }
    
    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        // Copying and zeroing under the lock means a change during this pass marks the next one
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FeedbackStore mViewModel = ((AbstractSettingsBinding) this).mViewModel;
        ObservableField<String> titleField = null;
        String title = null;
        // 0x1A is bits 1, 3 and 4. With no view model, title stays null and setTitle(null) is
        // applied below.
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            if (mViewModel != null) {
                titleField = mViewModel.messageText;
            }
            this.updateRegistration(1, titleField);
            if (titleField != null) {
                title = (String) titleField.mValue;
            }
        }
        // Bit 4 only, so listeners are attached on construction and after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.secondLayout.setOnClickListener(this.settingsClickListener);
            this.thirdLayout.setOnClickListener(this.dialogClickListener);
            ((AbstractSettingsBinding) this).topBinding.setClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            ((AbstractSettingsBinding) this).topBinding.setTitle(title);
        }
        ((AbstractSettingsBinding) this).topBinding.executeBindingsInternal();
    }
    
    /**
     * True if this binding has any dirty bit, or if the top bar binding still has work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (((AbstractSettingsBinding) this).topBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Resets to bit 4 alone, which re-reads the title and re-attaches listeners, and invalidates
     * the top bar as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        ((AbstractSettingsBinding) this).topBinding.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Id 0, the top bar binding, sets bit 0, which no mask in executeBindings reads; id 1,
     * messageText, sets bit 1. Any other id, or a fieldId other than 0, returns false.
     */
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTopBinding((ItemImageTextBinding) o, n2);
            }
            case 1: {
                return this.onChangeViewModelTitle((ObservableField<String>) o, n2);
            }
        }
    }
    
    private boolean onChangeTopBinding(final ItemImageTextBinding itemImageTextBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelTitle(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * The only variable is the view model; an object of any other type fails the cast.
     */
    @Override
    public final void setVariable(final Object viewModel) {
        this.setViewModel((FeedbackStore) viewModel);
    }
    
    static {
        // Six slots: 0 to 2 hold the layouts, 3 the included top_layout binding, and 4 and 5
        // id-mapped views that get no field here.
        includedLayouts = new IncludedLayouts(6);
        SettingsBinding.includedLayouts.setIncludes(0, new String[] { "top_layout" }, new int[] { 3 }, new int[] { R.layout.top_layout });
        (viewIdMap = new SparseIntArray()).put(R.id.variant2item, 4);
        SettingsBinding.viewIdMap.put(R.id.variant3item, 5);
    }
}
