/*
 * Sets per-row spacing for the counter grid by reading the fragment's items list at each child's
 * adapter position. Headers get negative horizontal offsets (the edge spacing on the left, the
 * inner spacing on the right) so they reach past the row insets. Ordinary items get the edge
 * spacing on both sides, and the final item also gets a large bottom gap.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 计数列表的“间距装饰器”
 *
 * Header：在水平方向上辅助Header撑满一行
 * Item：在水平方向 给 Item 加边距（两侧内边距）
 * 最后一个 Item 的下边距额外增加一个固定高度（增加最后一项与底部的距离）
 */
public final class CountItemDecoration extends RecyclerView.ItemDecoration {
  final CounterListFragment fragment;
  private final int edgeSpacing;
  private final int innerSpacing;

  /**
   * @param fragment       fragment
   * @param edgeSpacing    Item 左右两侧的间距；Header 左侧以其负值偏移
   * @param innerSpacing   Header 右侧以其负值偏移
   */
  public CountItemDecoration(CounterListFragment fragment, int edgeSpacing, int innerSpacing) {
    this.fragment = fragment;
    this.edgeSpacing = edgeSpacing;
    this.innerSpacing = innerSpacing;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    int itemPosition = parent.getChildAdapterPosition(view);
    // A view that is being removed or is not yet bound has no adapter position, so it keeps the
    // zero offsets set by the superclass.
    if (itemPosition == RecyclerView.NO_POSITION) {
      return;
    }
    if (fragment.items.get(itemPosition).isHeader) {
      outRect.set(-edgeSpacing, 0, -innerSpacing, 0);
    } else if (fragment.items.size() - 1 == itemPosition) {
      outRect.set(edgeSpacing, 0, edgeSpacing, fragment.getResources().getDimensionPixelSize(R.dimen.spacing_large));
    } else {
      outRect.set(edgeSpacing, 0, edgeSpacing, 0);
    }
  }
}
