/*
 * Binds an included search bar above a recycler view to an InputToggleState. The state's
 * observable boolean enables the bar, its observable text becomes the bar's hint, and a click
 * handler is forwarded to the bar. Setters and onFieldChange only set bits and request a pass.
 * executeBindings takes and clears the bits, rereads only the observables its masks select, pushes
 * those values into the search bar binding and then flushes it. Bits: 0x1 enabled changed, 0x2
 * text changed, 0x4 search bar changed, 0x8 new handler, 0x20 new view model, 0x40 full rebind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class SearchBarIncludeBinding extends RecyclerSearchBarBinding {
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    private static final SparseIntArray viewIdIndex;

    private long dirtyFlags = -1;

    static {
        // The search_bar_layout include sits under the root container in slot 0, and its binding
        // goes to slot 1. The recycler view's id maps to slot 2.
        includedLayouts.setIncludes(0, new String[]{"search_bar_layout"}, new int[]{1}, new int[]{R.layout.search_bar_layout});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.config_recycler_view, 2);
    }

    public SearchBarIncludeBinding(View view) {
        this(view, mapBindings(view, 3, includedLayouts, viewIdIndex));
    }

    private SearchBarIncludeBinding(View root, Object[] binding) {
        super(root, (RecyclerView) binding[2], (LinearLayout) binding[0], (SearchBar) binding[1]);

        container.setTag(null);
        bindRoot(root);

        synchronized (this) {
            dirtyFlags = 0x40L;
        }

        searchBar.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setViewModel(InputToggleState viewModel) {
        // Writing the public viewModel field directly sets no bit, so a rebind follows only this
        // setter.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickHandler = this.clickHandler;
        boolean enabled = false;
        InputToggleState viewModel = this.viewModel;
        String hintText = null;

        if ((dirtyFlags & 0x63L) != 0) {

            // The same mask guards both reading and applying the enabled value, so the default
            // false is never pushed unless it was recomputed. For example, a text change alone
            // gives flags 0x2, and 0x2 & 0x61 is zero, so setEnabled is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                ObservableBoolean viewModelIsEnabled = (viewModel != null) ? viewModel.isEnabled : null;
                updateRegistration(0, viewModelIsEnabled);

                if (viewModelIsEnabled != null) {
                    enabled = viewModelIsEnabled.value;
                }
            }
            if ((dirtyFlags & 0x62L) != 0L) {

                // A null view model or null observable leaves hintText null, and null is then
                // passed to setHint.
                ObservableField textValue = (viewModel != null) ? viewModel.text : null;
                // Registering under local id 1 sends later text changes to onFieldChange case 1,
                // which sets bit 0x2.
                updateRegistration(1, textValue);

                if (textValue != null) {
                    hintText = (String) textValue.value;
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            searchBar.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // 0x48 applies the handler only on a new handler or a full rebind.
            searchBar.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            searchBar.setHint(hintText);
        }
        // Flushes the child after the setters above, so its pending work from them runs in this
        // same pass.
        searchBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search bar also counts.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void resetBindings() {
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean viewModelIsEnabled = (ObservableBoolean) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField textValue = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                SearchBar searchBar = (SearchBar) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
