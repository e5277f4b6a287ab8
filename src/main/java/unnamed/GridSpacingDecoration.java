/*
 * Sets pixel offsets around each cell of the camera detail photo grid from three dimension
 * resources read once in the constructor. Photo cells get spanSpacing on both sides. Header cells
 * get the negated span and edge spacings on the left and right. Every cell gets itemBottomSpacing
 * below.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
  final CameraDetailFragment fragment;
  private int itemBottomSpacing = 0;
  private final int spanSpacing;

  private final int edgeSpacing;

  public GridSpacingDecoration(CameraDetailFragment cameraDetailFragment, Context context) {
    this.spanSpacing = context.getResources().getDimensionPixelSize(R.dimen.grid_span_spacing);
    this.edgeSpacing = context.getResources().getDimensionPixelSize(R.dimen.grid_edge_spacing);
    this.fragment = cameraDetailFragment;
    this.itemBottomSpacing = context.getResources().getDimensionPixelSize(R.dimen.grid_item_bottom_spacing);
  }

  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
    super.getItemOffsets(rect, view, recyclerView, state);
    int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
    // Views with no adapter position keep the offsets set by the base class.
    if (childAdapterPosition == RecyclerView.NO_POSITION) {
      return;
    }
    // Headers cancel the horizontal spacing so they reach the edges.
    if (this.fragment.presenter.photos.get(childAdapterPosition).isHeader) {
      // Example: with spanSpacing 8 and edgeSpacing 16, a header gets left -8, right -16 and the
      // usual bottom spacing.
      rect.set(-this.spanSpacing, 0, -this.edgeSpacing, this.itemBottomSpacing);
    } else {
      int spacing = this.spanSpacing;
      rect.set(spacing, 0, spacing, this.itemBottomSpacing);
    }
  }
}
