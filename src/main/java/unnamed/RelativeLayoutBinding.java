/*
 * Binds a layout rooted in a RelativeLayout that has no variables and no observed fields. The
 * constructor maps nine slots: slot 0 is the root and slots 1 to 8 are found by the ids in
 * sViewsWithIds. It casts each slot to its expected type, tags the root and sets the single dirty
 * bit. executeBindings then only clears that bit, so hasPendingBindings turns false after the
 * first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeLayoutBinding extends RelativeLayoutBindingBase {
    /**
     * Each child id goes to a slot from 1 to 8, matching the indexes the constructor reads from
     * bindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_2, 1);
        sViewsWithIds.put(R.id.badge_view, 2);
        sViewsWithIds.put(R.id.linear_layout2, 3);
        sViewsWithIds.put(R.id.title_view_5, 4);
        sViewsWithIds.put(R.id.subtitle_view_2, 5);
        sViewsWithIds.put(R.id.third_row, 6);
        sViewsWithIds.put(R.id.second_row, 7);
        sViewsWithIds.put(R.id.first_row_2, 8);
    }

    private long mDirtyFlags = -1L;


    public RelativeLayoutBinding(View view) {
        this(view, mapBindings(view, 9, null, sViewsWithIds));
    }

    // The views are mapped once and handed over, as the super call needs them.
    private RelativeLayoutBinding(View view, Object[] bindings) {
        super(view, (RelativeLayout) bindings[0]);
        // Each cast needs the view in that slot to have this type; a mismatch throws
        // ClassCastException while the binding is being built.
        final View view1 = (View) bindings[6];
        final View view2 = (View) bindings[7];
        final LinearLayout linearLayout = (LinearLayout) bindings[8];
        final TextView textView = (TextView) bindings[4];
        final ImageView imageView = (ImageView) bindings[2];
        final LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        final TextView textView2 = (TextView) bindings[5];
        final ImageView imageView2 = (ImageView) bindings[1];
        this.relativeLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.o();
    }


    @Override
    public void setVariable(final Object variable) {
        // do nothing
    }


    /**
     * Replaces any earlier flag value with the one full-rebind bit instead of merging into it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.o();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
