/*
 * Binds a collapsing-header screen whose only bound value is a click listener. The constructor
 * takes views from a slot array built from the inflated root, hands them to the base binding, then
 * marks the whole binding dirty and requests a pass. The setter stores the handler and sets a
 * dirty bit. executeBindings later takes and clears the bits under the object lock and attaches
 * the handler to the leading and trailing icons. Bit 0x1 means a new handler and bit 0x2 means a
 * full rebind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingRecyclerBinding extends BaseBinding2 {
    /**
     * Maps view ids to slots of the 13-entry array built by mapBindings. It covers slots 3 to 12,
     * and the constructor also reads slots 0, 1 and 2.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor narrows
     * the flags to the full-rebind bit.
     */
    private long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.app_bar_layout, 3);
        viewIdIndex.put(R.id.collapsing_toolbar, 4);
        viewIdIndex.put(R.id.collapsing_header_relative_layout, 5);
        viewIdIndex.put(R.id.header_view, 6);
        viewIdIndex.put(R.id.collapsing_recycler_relative_layout, 7);
        viewIdIndex.put(R.id.collapsing_recycler_text_view_3, 8);
        viewIdIndex.put(R.id.linear_layout, 9);
        viewIdIndex.put(R.id.collapsing_recycler_text_view, 10);
        viewIdIndex.put(R.id.collapsing_recycler_text_view_2, 11);
        viewIdIndex.put(R.id.profile_header_recycler_view, 12);
    }

    public CollapsingRecyclerBinding(View view) {
        this(view, mapBindings(view, 13, null, viewIdIndex));
    }

    private CollapsingRecyclerBinding(View root, Object[] binding) {
        super(root, (AppBarLayout) binding[3], (ImageView) binding[1], (RecyclerView) binding[12], (RelativeLayout) binding[7], (TextView) binding[10], (TextView) binding[11], (TextView) binding[6], (ImageView) binding[2], (CoordinatorLayout) binding[0], (RelativeLayout) binding[5], (TextView) binding[8]);

        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) binding[4];
        LinearLayout contentLayout = (LinearLayout) binding[9];

        leadingIcon.setTag(null);
        trailingIcon.setTag(null);
        rootLayout.setTag(null);

        bindRoot(root);

        synchronized (this) {
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickHandler = this.clickHandler;

        // 0x3 covers a new handler (0x1) and a full rebind (0x2). For example, after invalidateAll
        // the flags are 2, and 2 & 3 is nonzero, so both icons get the current handler, even a
        // null one.
        if ((dirtyFlags & 0x3) != 0) {
            leadingIcon.setOnClickListener(clickHandler);
            trailingIcon.setOnClickListener(clickHandler);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
