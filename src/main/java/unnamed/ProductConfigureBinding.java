/*
 * Binds a StoryPresenter to a linear layout that embeds one included configure item binding.
 * setProductConfigure or invalidateAll set dirty bits and ask for a rebind. executeBindings then
 * reads the presenter's initialState field, registers it under id 0, hands its value to the
 * included binding and, on a full rebind only, installs the click callback. A click emits the
 * story details navigation event on the presenter's event stream. Pending work counts both this
 * binding's bits and the included binding's.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class ProductConfigureBinding extends ProductConfigureBindingBase implements ViewClickCallback {

    /**
     * One include slot is set: layout index 0 holds product_common_configure, placed at slot 1 of
     * the mapped array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[] {"product_common_configure"}, new int[] {1}, new int[] {R.layout.product_common_configure});
    }

    /**
     * Bit 0x1 marks a changed initialState value, 0x2 a new presenter and 0x4 a full rebind. The
     * value stays -1 until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    private final ConfigureItemBindingBase includedBinding;

    private final LinearLayout rootLayout;
    private final View.OnClickListener mCallback;

    public ProductConfigureBinding(final View root) {
        this(root, mapBindings(root, 2, sIncludes, null));
    }

    private ProductConfigureBinding(final View root, Object[] componentRoots) {
        super(root);
        // Slot 1 is the included layout's binding and slot 0 the root layout, matching the include
        // entry above.
        this.includedBinding = (ConfigureItemBindingBase) componentRoots[1];
        setContainedBinding(this.includedBinding);
        this.rootLayout = (LinearLayout) componentRoots[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ViewClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void onClick(int id, final View view) {
        // Event on StoryPresenter
        StoryPresenter detailsNavigation = this.productConfigure;
        // A null presenter makes the click a no-op; the listener id is not checked because only
        // one listener exists.
        if (detailsNavigation != null) {
            detailsNavigation.events.emit(StartStoryDetailsNavigation2.INSTANCE);
        }
    }

    @Override
    public void setProductConfigure(final StoryPresenter productConfigure) {
        this.productConfigure = productConfigure;
        synchronized (this) {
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
        StoryPresenter productConfigure = this.productConfigure;
        ThemedViewState productConfigureInitialState = null;

        // 0x7 covers every bit, so any pending change re-reads initialState. With no presenter,
        // registration 0 gets null and the included item is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read productConfigure.initialState
                ObservableField<ThemedViewState> initialState = null;
                if (productConfigure != null) {
                    initialState = productConfigure.initialState;
                }
                updateRegistration(0, initialState);

                if (initialState != null) {
                    productConfigureInitialState = initialState.get();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                this.includedBinding.setItem(productConfigureInitialState);
            }
        }
        // Only a full rebind sets the listener, so setting a new presenter keeps the one installed
        // at construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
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
        boolean viewModelFieldsDirty = false;
        switch (localFieldId) {
            case 0: {
                final ObservableField<ThemedViewState> initialState = (ObservableField<ThemedViewState>) object;
                // Only a fieldId equal to BR._all marks bit 0x1; any other id leaves the flags
                // alone and returns false.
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
        setProductConfigure((StoryPresenter) variable);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }
}
