/*
 * Binds an eight-slot row layout without reading any model. The constructor unpacks the views by
 * slot, executeBindings only clears the dirty flags, and setVariable and onFieldChange ignore
 * their input. As a result, this binding never writes view content beyond clearing the root
 * layout's tag.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ProductCartItemBinding extends ProductBindingBaseSimple {

    /**
     * Ids map to slots 1 to 7 of the array that mapBindings fills. Slot 0 is the root
     * LinearLayout.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.checked_container, 1);
        viewIdMap.put(R.id.check_box_2, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.caption, 4);
        viewIdMap.put(R.id.price, 5);
        viewIdMap.put(R.id.original_price, 6);
        viewIdMap.put(R.id.settings_image, 7);
    }
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ProductCartItemBinding(final View view) {
        this(view, mapBindings(view, 8, null, viewIdMap));
    }

    // Takes the views that mapBindings found under the root view.
    private ProductCartItemBinding(final View view, final Object[] os) {
        // Only the view is passed to the superclass. The casts below still require each mapped
        // view to have the type shown, or a ClassCastException stops construction.
        super(view);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) os[2];
        RelativeLayout checkedContainer = (RelativeLayout) os[1];
        ImageView deleteImage = (ImageView) os[7];
        FrameLayout originalPrice = (FrameLayout) os[6];
        AppCompatTextView price = (AppCompatTextView) os[5];
        AppCompatTextView title = (AppCompatTextView) os[3];
        AppCompatTextView description = (AppCompatTextView) os[4];
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        bindRootView(view);
        synchronized(this) {
            // One pending bit keeps hasPendingBindings true until the first executeBindings clears
            // it.
            dirtyFlags = 0x2L;
        }
        finishBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestRebind() {
        throw null;
    }

    @Override
    protected boolean onFieldChange(final int position, final Object object, final int type) {
        // Always returns false, because nothing is registered to observe.
        return false;
    }

    @Override
    public void setVariable(final Object object) {
    }
}
