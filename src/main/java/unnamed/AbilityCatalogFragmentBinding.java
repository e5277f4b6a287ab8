package unnamed;

import android.view.View;

/**
 * Binding of fragment_ability_catalog, the ability catalog screen. The layout binds no expressions: the binding maps its root, and dirty bit
 * 0x1 marks the first pass.
 */
public final class AbilityCatalogFragmentBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;
    private final View rootLayout;

    public AbilityCatalogFragmentBinding(View root) {
        this(root, mapBindings(root, 1, null, null));
    }

    private AbilityCatalogFragmentBinding(View root, Object[] bindings) {
        super(root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
