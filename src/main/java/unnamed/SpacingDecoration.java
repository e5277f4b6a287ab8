/*
 * Sets per-row offsets for the What's Playing grid. Headers get negative side offsets, the last
 * row gets extra bottom space, and other song rows get equal side margins.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int gutter;
    private final int sideMargin;


    final WhatsPlayingFragment fragment;


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int correctAdapter = parent.getChildAdapterPosition(view);
        // A row with no adapter position keeps the offsets set by super.
        if (correctAdapter == RecyclerView.NO_POSITION) {
            return;
        }
        if (fragment.items.get(correctAdapter).isHeader()) {
            // Negative offsets widen the header past the rows' margins; with sideMargin 8 and
            // gutter 4, a header gets -8 on the left and -4 on the right.
            outRect.set(-sideMargin, 0, (-gutter), 0);
        } else if (fragment.items.size() - 1 == correctAdapter) {
            outRect.set(sideMargin, 0, sideMargin, fragment.getResources().getDimensionPixelSize(R.dimen.spacing_item_bottom));
        } else {
            outRect.set(sideMargin, 0, sideMargin, 0);
        }
    }

    public SpacingDecoration(WhatsPlayingFragment jqBaseFragment, int sideMargin, int gutter) {
        this.fragment = jqBaseFragment;
        this.sideMargin = sideMargin;
        this.gutter = gutter;
    }
}
