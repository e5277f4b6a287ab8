/*
 * Draws a horizontal divider under each visible child of a RecyclerView, after the children are
 * drawn, so the line sits on top of item content. One drawable is loaded once and reused, with its
 * bounds reset for every child.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class BottomDividerDecoration extends RecyclerView.ItemDecoration {

  private final Drawable divider;

  public BottomDividerDecoration(Context context) {
    this.divider = DrawableUtils.getDrawable(context, R.drawable.line_divider_left_padding_20px);
  }

  @Override
  public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int dividerLeft = parent.getPaddingLeft();
    int dividerRight = parent.getWidth() - parent.getPaddingRight();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The divider starts just below the child's bottom margin and is as tall as the drawable's
      // intrinsic height. It spans the parent's width minus its left and right padding.
      int dividerTop = child.getBottom() + params.bottomMargin;
      int dividerBottom = dividerTop + divider.getIntrinsicHeight();
      divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
      divider.draw(c);
    }
  }
}
