/*
 * Binds a CameraViewModel to a container holding an included configure row and a RecyclerView. The
 * row shows the model's ThemedViewState, and a container click emits a navigation event with
 * camera parameters. Setters and the viewState observable mark dirty bits; executeBindings clears
 * them and updates only what those bits cover.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class ListBindingImpl extends ListBindingBase2 implements ViewClickCallback {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 means viewState changed (slot 0), 2 a new item, 4 a full invalidate. Only bit 4
     * attaches the click listener.
     */
    private long dirtyFlags;

    private final LinearLayout container;

    private final ConfigureItemBindingBase configureBinding;

    static {
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"product_common_configure"}, new int[]{1}, new
                int[]{R.layout.product_common_configure});
        viewsWithIds = new SparseIntArray();
        // The view with id list_binding_focus goes to bindings index 2, which the constructor
        // casts to RecyclerView. Index 1 is the included configure binding and index 0 the
        // container.
        viewsWithIds.put(R.id.list_binding_focus, 2);
    }

    public ListBindingImpl(final View root) {
        this(root, mapBindings(root, 3, includedLayouts, viewsWithIds));
    }

    private ListBindingImpl(final View root, final Object[] bindings) {
        super(root, (RecyclerView) bindings[2]);
        dirtyFlags = -1;
        this.setContainedBinding(this.configureBinding = (ConfigureItemBindingBase) bindings[1]);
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
            dirtyFlags = 4;
        }
        // Also invalidates the included binding, so hasPendingBindings reports it until the
        // executePendingBindings call at the end of executeBindings runs.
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
    public void setItem(final CameraViewModel variable) {
        item = variable;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    public void setVariable(final Object variable) {
        setItem((CameraViewModel) variable);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final CameraViewModel item = this.item;
        ObservableField viewState = null;
        ThemedViewState context = null;
        // 0x7 covers all three bits, so any change re-reads viewState and forwards it. With a null
        // item, the included row receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                viewState = item.viewState;
            }
            updateRegistration(0, viewState);
            if (viewState != null) {
                context = (ThemedViewState) viewState.a;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            configureBinding.setItem(context);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        // Runs on every pass, so the included row applies the state passed just above.
        this.configureBinding.executePendingBindings();
    }

    @Override
    public void onViewClicked(int position, View view) {
        final CameraViewModel data = this.item;
        if (data != null) {
            // Builds CameraParams from isEmpty and retryCount. The click position is not read, and
            // a null item does nothing.
            boolean pair = data.isEmpty;
            int integer = data.retryCount;
            final CameraParams cameraParams = new CameraParams(pair, integer);
            data.events.emit(new NavigationStartScreenTarget(cameraParams));
        }
    }
}
