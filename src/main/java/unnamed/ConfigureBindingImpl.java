/*
 * Binds a TagScreenViewModel to a container whose included configure row shows the model's
 * ThemedViewState, and turns a click on the container into a start-screen navigation event.
 * Changes only set bits in dirtyFlags. executeBindings clears them, re-reads viewState when
 * needed, forwards it to the included binding and then runs that binding's pending work.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class ConfigureBindingImpl extends ConfigureBindingBase implements ViewClickCallback {

    private static final IncludedLayouts includedLayouts;

    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 means viewState changed (slot 0), 2 a new configuration, 4 a full invalidate. Only
     * bit 4 attaches the click listener.
     */
    private long dirtyFlags;

    private final LinearLayout container;

    private final ConfigureItemBindingBase configureBinding;

    static {
        includedLayouts = new IncludedLayouts(2);
        // The included product_common_configure binding lands at bindings index 1, which the
        // constructor casts to ConfigureItemBindingBase; index 0 is the container.
        includedLayouts.setIncludes(0, new String[]{"product_common_configure"}, new int[]{1}, new int[]{R.layout.product_common_configure});
    }

    public ConfigureBindingImpl(final View root) {
        this(root, mapBindings(root, 2, includedLayouts, null));
    }

    private ConfigureBindingImpl(final View root, final Object[] bindings) {
        super(root);
        this.setContainedBinding(this.configureBinding = (ConfigureItemBindingBase) bindings[1]);
        dirtyFlags = -1;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 4;
        }
        configureBinding.invalidateAll();
        o();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits with 4, which matches both masks in executeBindings, and
            // invalidates the included binding so it rebinds as well.
            dirtyFlags = 4;
        }
        configureBinding.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (configureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // Only slot 0, the viewState observable, exists. A change with fieldId 0 sets bit 1;
        // anything else is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setConfiguration(final TagScreenViewModel variable) {
        configuration = variable;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    public void setVariable(final Object variable) {
        setConfiguration((TagScreenViewModel) variable);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final TagScreenViewModel configuration = this.configuration;
        ThemedViewState viewState = null;
        // 0x7 covers all three bits. Example: a viewState change sets bit 1, so 1 & 0x7 re-reads
        // and forwards the state, while 1 & 0x4 is 0 and the listener is left alone. A null
        // configuration forwards null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField viewState2 = null;
            if (configuration != null) {
                viewState2 = configuration.viewState;
            }
            updateRegistration(0, viewState2);
            if (viewState2 != null) {
                viewState = (ThemedViewState) viewState2.a;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            configureBinding.setItem(viewState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            container.setOnClickListener(clickListener);
        }
        configureBinding.executePendingBindings();
    }

    @Override
    public void onViewClicked(int position, View view) {
        // The click position is not read, so any click emits the shared NavigationStartScreen
        // instance. A null configuration makes the click do nothing.
        final TagScreenViewModel configuration = this.configuration;
        if (configuration != null) {
            configuration.events.emit(NavigationStartScreen.INSTANCE);
        }
    }
}
