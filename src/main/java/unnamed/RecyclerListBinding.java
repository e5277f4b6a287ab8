/*
 * Binds a RecyclerView and an included configure layout to a PlacesPresenter2. executeBindings
 * passes the model's initialState to the included binding and shows or hides the RecyclerView from
 * isVisible. Each observable is registered under its own slot so that onFieldChange can flag just
 * that one. A tap on the root emits a StartScreenNavigation event built from the model.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public final class RecyclerListBinding extends RecyclerBaseBinding implements ViewClickCallback {
    private static final IncludedLayouts includes;
    private long dirtyFlags = -1L;
    private final ConfigureItemBindingBase includedLayout;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;

    static {
        includes = new IncludedLayouts(3);
        final String[] array = {"product_common_configure"};
        final int[] array2 = {2};
        final int[] array3 = {R.layout.product_common_configure};
        // Declares one include whose binding fills slot 2, the slot the constructor casts to
        // ConfigureItemBindingBase.
        RecyclerListBinding.includes.setIncludes(0, array, array2, array3);
    }

    public RecyclerListBinding(final View view) {
        this(view, mapBindings(view, 3, RecyclerListBinding.includes, null));
    }

    // Takes the views that mapBindings found under the root view.
    private RecyclerListBinding(final View view, final Object[] array) {
        super(view, (RecyclerView) array[1]);
        this.includedLayout = (ConfigureItemBindingBase) array[2];
        this.bindChild(this.includedLayout);
        (this.rootLayout = (LinearLayout) array[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.bindRootView(view);
        this.clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // The bits are 0x1 initialState (slot 0), 0x2 isVisible (slot 1), 0x4 a new model and
            // 0x8 the first pass. 0x8 lies in 0xF, 0xD and 0xE, so the first pass reads both
            // fields and attaches the root listener.
            this.dirtyFlags = 8L;
        }
        this.includedLayout.requestRebind();
        this.finishBinding();
    }

    @Override
    public final void onViewClicked(final int n, final View view) {
        // n is ignored, as only listener id 1 exists, and without a model a tap does nothing.
        // isLoading and selectedCount are plain fields read at tap time, not observables.
        final PlacesPresenter2 viewModel = this.viewModel;
        if (viewModel != null) {
            final boolean isLoading = viewModel.isLoading;
            final int selectedCount = viewModel.selectedCount;
            final PlacesParams placesParams = new PlacesParams(isLoading, selectedCount);
            viewModel.events.emit(new StartScreenNavigation(placesParams));
        }
    }

    @Override
    public final void setViewModel(final PlacesPresenter2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both field masks, 0xD and 0xE, so the next pass re-reads both fields of
            // the new model.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(36);
        super.finishBinding();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PlacesPresenter2 placesPresenter2 = this.viewModel;
        // Starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) only when isVisible is false or
        // missing.
        int visibility = 0;
        ObservableBoolean isVisible = null;
        ThemedViewState type = null;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // Example: an initialState change sets 0x1. 0x1 & 0xD is nonzero and 0x1 & 0xE is
            // zero, so only the included layout gets a new item and the RecyclerView's visibility
            // is untouched.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                ObservableField initialState;
                if (placesPresenter2 != null) {
                    initialState = placesPresenter2.initialState;
                } else {
                    initialState = null;
                }
                this.updateRegistration(0, initialState);
                if (initialState != null) {
                    type = (ThemedViewState) initialState.value;
                } else {
                    type = null;
                }
            } else {
                type = null;
            }
            final long n = dirtyFlags & 0xEL;
            if (n != 0x0L) {
                if (placesPresenter2 != null) {
                    isVisible = placesPresenter2.isVisible;
                }
                // With no model, null is registered and b defaults to false, which hides the
                // RecyclerView.
                this.updateRegistration(1, isVisible);
                boolean b;
                if (isVisible != null) {
                    b = isVisible.value;
                } else {
                    b = false;
                }
                if (n != 0x0L) {
                    if (b) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (!b) {
                    visibility = 8;
                }
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.includedLayout.setItem(type);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Only the constructor raises 0x8, so this runs once.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.recyclerView.setVisibility(visibility);
        }
        // Called at the end of every pass, whatever bits were set.
        this.includedLayout.executeChildBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts too.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field id 0 marks a bit and returns true; other ids and unknown slots return false
        // without touching the flags.
        boolean b = true;
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final ObservableBoolean observableBoolean = (ObservableBoolean)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
            case 0: {
                final ObservableField observableField = (ObservableField)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
        }
    }

    @Override
    public final void setVariable(final Object o) {
        // Null clears the model; an object of another type throws ClassCastException.
        this.setViewModel((PlacesPresenter2)o);
    }

    @Override
    public final void requestRebind() {
        throw null;
    }
}
