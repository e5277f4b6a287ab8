/*
 * Draws a header shadow drawable across the full RecyclerView width, at the top edge of the first
 * child and beneath the items.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class TopShadowDecoration extends RecyclerView.ItemDecoration {
  private final Rect bounds = new Rect();
  private final View view;
  private final Drawable divider;

  public TopShadowDecoration(View view) {
    this.view = view;
    this.divider = AccountsUtil.getDrawable(view.getContext(), R.drawable.og_header_shadow, ContextUtils.getThemeTint(view.getContext()));
  }

  @Override
  public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
    // With no children there is no edge to draw at, so nothing is drawn.
    if (recyclerView.getChildCount() == 0) {
      return;
    }
    View child = recyclerView.getChildAt(0);
    recyclerView.getDecoratedBoundsWithMargins(child, this.bounds);
    // Translation is added so the shadow follows a moving first row. For example, top 20 with
    // translationY 4.6 gives 25, and an 8 px drawable then ends at 33.
    int round = this.bounds.top + Math.round(child.getTranslationY());
    int intrinsicHeight = round + this.divider.getIntrinsicHeight();
    int layoutDirection = ViewCompat.getLayoutDirection(this.view);
    if (layoutDirection == 1) {
      this.divider.setBounds(0, round, recyclerView.getWidth(), intrinsicHeight);
    } else {
      this.divider.setBounds(0, round, recyclerView.getWidth(), intrinsicHeight);
    }
    this.divider.draw(canvas);
  }
}
