package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A root click emits ViewAllSelectedNavigation carrying the view model's viewType. There are no
 * observed fields (slot count 0). Bit 0x1 marks a new view model and 0x2 the initial listener
 * setup.
 */
public final class ViewAllStateBinding extends ViewDataBinding implements ViewClickCallback {
    public final LinearLayout rootLayout;
    protected ViewAllState viewModel;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback;

    public ViewAllStateBinding(final View root) {
        this(root, mapBindings(root, 1, null, null));
    }

    private ViewAllStateBinding(final View root, Object[] componentRoots) {
        super(root, 0);
        this.rootLayout = (LinearLayout) componentRoots[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ViewClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void onClick(int id, final View view) {
        // Event on ViewAllState
        ViewAllState onViewAll = this.viewModel;
        if (onViewAll != null) {
            // viewType is read at click time, so a new view model takes effect without rebinding any
            // view.
            onViewAll.events.emit(new ViewAllSelectedNavigation(onViewAll.viewType));
        }
    }

    public void setViewModel(final ViewAllState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Only the initial pass attaches the listener. A new view model sets 0x1 alone, which
        // touches no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setVariable(Object variable) {
        setViewModel((ViewAllState) variable);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
