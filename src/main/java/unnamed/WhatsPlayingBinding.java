/*
 * Binds a WhatsPlayingPresenter to a layout holding a recycler view and an included configure
 * layout. It forwards the presenter's observable initialState into the included binding and turns
 * root clicks into a StartScreenAction event. Bit 0x1 marks an initialState change, 0x2 a new
 * presenter and 0x4 a full refresh, which also attaches the root click listener. Each
 * executeBindings pass ends by flushing the included binding, and hasPendingBindings reports
 * pending work from either binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class WhatsPlayingBinding extends WhatsPlayingBindingBase implements ViewClickCallback {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root index 0 includes product_common_configure, and its binding is placed at
        // componentRoots[1].
        sIncludes.setIncludes(0, new String[] {"product_common_configure"}, new int[] {1}, new int[] {R.layout.product_common_configure});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no binding expressions, so it is mapped at index 2 and
        // handed to the base class.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private long mDirtyFlags = -1L;

    private final ConfigureItemBindingBase includedBinding;

    private final LinearLayout rootLayout;
    private final View.OnClickListener mCallback;

    public WhatsPlayingBinding(final View root) {
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private WhatsPlayingBinding(final View root, Object[] componentRoots) {
        super(root, (RecyclerView) componentRoots[2]);
        this.includedBinding = (ConfigureItemBindingBase) componentRoots[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (LinearLayout) componentRoots[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ViewClickListener(this, 1);
        synchronized (this) {
            // 0x4 is the full-refresh bit and is included in the 0x7 mask, so the first pass
            // pushes initialState and also attaches the listener.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated separately, since its own views are not covered by
        // this mask.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void onClick(int id, final View view) {
        // Event on WhatsPlayingPresenter
        WhatsPlayingPresenter startDetails = this.viewModel;
        if (startDetails != null) {
            // isEditing and selectedIndex are plain fields, not observed ones, read at click time.
            // The emitted event carries a snapshot of their values.
            boolean isEditingGet = startDetails.isEditing;
            int selectedIndexGet = startDetails.selectedIndex;
            final WhatsPlayingParams screenState = new WhatsPlayingParams(isEditingGet,
                    selectedIndexGet);
            startDetails.events.emit(new StartScreenAction(screenState));
        }
    }

    @Override
    public void setViewModel(final WhatsPlayingPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 falls inside 0x7, so a new presenter causes initialState to be re-read and
            // passed on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhatsPlayingPresenter viewModel = this.viewModel;
        ThemedViewState viewModelInitialState = null;

        // 0x7 = 0x4 | 0x2 | 0x1, so any dirty bit re-reads initialState, re-registers slot 0 and
        // passes the value to the included binding. The value is null when there is no presenter.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.initialState
                ObservableField<ThemedViewState> initialState = null;
                if (viewModel != null) {
                    initialState = viewModel.initialState;
                }
                updateRegistration(0, initialState);

                if (initialState != null) {
                    viewModelInitialState = initialState.get();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                this.includedBinding.setItem(viewModelInitialState);
            }
        }
        // Only the full-refresh bit attaches the root listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        // Runs on every pass, so the item set on the included binding is applied before this
        // method returns.
        this.includedBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is registered. Only a BR._all change sets 0x1 and reports true.
        boolean viewModelFieldsDirty = false;
        switch (localFieldId) {
            case 0: {
                final ObservableField<ThemedViewState> initialState = (ObservableField<ThemedViewState>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        viewModelFieldsDirty = true;
                    }
                }
                return viewModelFieldsDirty;
            }
        }
        return false;
    }

    @Override
    public void setVariable(Object variable) {
        setViewModel((WhatsPlayingPresenter) variable);
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than OR-ing it, because that bit alone selects every block in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }
}
