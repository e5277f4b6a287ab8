/*
 * RecyclerView decoration that leaves a 1 dp gap above every item except adapter position 0. It
 * draws a line in the given color at the bottom of each attached child except the last, running
 * from the start inset to the right edge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingDecoration2 extends RecyclerView.ItemDecoration {
  // x position where the divider line starts
  private final int startInset;
  /**
   * 1 dp, used both as the gap above each item and as the line's stroke width.
   */
  private final int topSpacing = JacquardUtils.dpToPx(1);
  private final int endInset;
  private final int color;

  public SpacingDecoration2(int startInsetDp, int color) {
    this.startInset = JacquardUtils.dpToPx(startInsetDp);
    // With an end inset of 0, lines reach the parent's right edge.
    this.endInset = JacquardUtils.dpToPx(0);
    this.color = color;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Position 0 gets no top gap. With three items, positions 1 and 2 are each pushed down by 1
    // dp.
    if(parent.getChildAdapterPosition(view)==0) {
      return;
    }
    outRect.top = this.topSpacing;
  }

  @Override
  public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int right = parent.getWidth() - this.endInset;
    int childCount = parent.getChildCount();

    // The loop stops before the last child, so n attached children get n - 1 lines.
    for(int i = 0; i < childCount - 1; ++i) {
      View v = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)v.getLayoutParams();
      // The line sits at the child's bottom plus its bottom margin, which is where the gap above
      // the next child begins.
      int bottom = v.getBottom() + params.bottomMargin;
      Paint paint = new Paint();
      paint.setStrokeWidth(this.topSpacing);
      paint.setColor(this.color);
      paint.setAntiAlias(true);
      c.drawLine(this.startInset, bottom, right, bottom, paint);
    }
  }
}
