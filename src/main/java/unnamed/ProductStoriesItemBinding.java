package unnamed;

import android.view.View;

/**
 * Binding of product_stories_item, a stories card of the product page. The layout binds no expressions: the binding maps its root, and dirty bit
 * 0x1 marks the first pass.
 */
public final class ProductStoriesItemBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;
    private final View rootLayout;

    public ProductStoriesItemBinding(View root) {
        this(root, mapBindings(root, 1, null, null));
    }

    private ProductStoriesItemBinding(View root, Object[] bindings) {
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
