/*
 * Binds an included search bar both ways to a TextInputState2. The view model's hint field is
 * shown as the bar's text, and its text field is shown as the bar's hint. An inverse listener, a
 * ClickRefreshRunnable, copies the bar's text back into the hint field. Setters and onFieldChange
 * only set dirty bits and request a pass, and executeBindings takes and clears them, then updates
 * only the parts its masks select. Bits: 0x1 hint, 0x2 enabled state, 0x4 text, 0x8 search bar,
 * 0x10 handler, 0x20 view model, 0x40 full rebind.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class SearchBarStateBinding extends SearchBarContainerBinding {
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    private static final SparseIntArray viewIdIndex;

    private Callback2 previousBinding;
    private PropertyChangedInverseListener pendingAction;

    private long dirtyFlags = -1;

    static {
        includedLayouts.setIncludes(0, new String[]{"search_bar_layout"}, new int[]{1}, new int[]{R.layout.search_bar_layout});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.outlineInputFieldFragment, 2);
    }

    public SearchBarStateBinding(View view) {
        this(view, mapBindings(view, 3, includedLayouts, viewIdIndex));
    }

    private SearchBarStateBinding(View root, Object[] binding) {
        super(root, (LinearLayout) binding[0], (SearchBar) binding[1]);

        // One listener is created per binding and reused, and it is later stored as
        // previousBinding.
        this.pendingAction = new ClickRefreshRunnable(this);

        FrameLayout container = (FrameLayout) binding[2];
        this.container.setTag(null);

        bindRoot(root);

        synchronized (this) {
            // Full rebind only. Every mask in executeBindings includes 0x40, so the first pass
            // applies text, hint, enabled state, handler and the inverse listener.
            dirtyFlags = 0x40L;
        }

        searchBar.invalidateAll();

        requestRebind();

    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(TextInputState2 inputState) {
        this.viewModel = inputState;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TextInputState2 viewModel = this.viewModel;
        View.OnClickListener clickHandler = this.clickHandler;
        String textWatcher = null;
        boolean enabled = false;
        CharSequence hintText = null;

        // 0x67 joins the three observed fields with a new view model and a full rebind.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0L) {

                ObservableField hintValue = (viewModel != null) ? viewModel.hint : null;
                updateRegistration(0, hintValue);
                if (hintValue != null) {
                    hintText = (CharSequence) hintValue.value;
                }
            }
            if ((dirtyFlags & 0x62L) != 0L) {

                ObservableBoolean enabledValue = (viewModel != null) ? viewModel.enabledState : null;
                updateRegistration(1, enabledValue);

                if (enabledValue != null) {

                    // enabled is true only when the hint of the DependentObservableBoolean's owner
                    // is neither null nor empty. For example, "" gives false and "ab" gives true.
                    // enabledState must be a DependentObservableBoolean, or the cast throws. The
                    // value is recomputed only for bits 0x2, 0x20 or 0x40, so a hint change alone
                    // (0x1) leaves the bar's enabled state as it was.
                    enabled = !TextUtils.isEmpty(((DependentObservableBoolean) enabledValue).owner.hint.value);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                ObservableField textValue = (viewModel != null) ? viewModel.text : null;
                updateRegistration(2, textValue);

                if (textValue != null) {
                    // A null view model or null observable leaves textWatcher null, and null is
                    // still passed to setHint.
                    textWatcher = (String) textValue.value;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            searchBar.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            searchBar.setHint(textWatcher);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The hint is the field's text: the inverse listener copies searchBar.text back into it.
            searchBar.setText(hintText);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // On the first full pass previousBinding is still null. After that, the same listener
            // is passed as both the previous and the new value.
            setBindingInverseListener(searchBar, previousBinding, pendingAction);
        }
        if ((dirtyFlags & 0x62L) != 0L) {

            searchBar.setEnabled(enabled);
        }

        if ((dirtyFlags & 0x40L) != 0L) {
            // Recorded after attaching, so the next full rebind passes this listener as the
            // previous one.
            previousBinding = pendingAction;
        }
        searchBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
                ObservableField hintValue = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean enabledValue = (ObservableBoolean) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField textValue = (ObservableField) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                SearchBar searchBar = (SearchBar) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
