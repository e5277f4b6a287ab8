/*
 * Binds a gesture icon row that takes no variables and exposes two images and a title view through
 * the base class. Its dirty flag is set by invalidateAll and cleared by executeBindings, which
 * writes no views, so hasPendingBindings is true only between those two calls. Field changes are
 * never tracked, and onClick and bindVariable do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GestureIconBinding extends GestureIconBindingBase {

    /**
     * Maps view ids to binding slots; the constructor keeps slot 0 as the root and slots 2, 5 and
     * 4 as the left image, right image and title.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootView;

    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gesture_icon_view_2, 1);
        sViewsWithIds.put(R.id.gesture_icon_image_view, 2);
        sViewsWithIds.put(R.id.gesture_icon_view, 3);
        sViewsWithIds.put(R.id.gesture_icon_text_view, 4);
        sViewsWithIds.put(R.id.gesture_icon_image_view_2, 5);
    }

    public GestureIconBinding(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    private GestureIconBinding(View root, Object[] bindings) {
        super(root
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the binding counts as pending until its first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick() {
    }

    @Override
    public final void bindVariable(Object variable) {
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
