/*
 * RecyclerView decoration that reserves headerHeight pixels above each item where a section starts
 * and draws section headers over the list. One header view is inflated, measured and laid out on
 * the first draw and then reused. For each visible child, its text is set to that child's section
 * title and it is drawn just above the child. With showAlways, the header is clamped to the top,
 * so the current section's title stays visible while its rows scroll off.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
  private final int headerHeight;
  private final boolean sticky;
  private final SectionCallbacks callbacks;
  private View headerView;
  private TextView headerText;

  /**
   * @param headerHeight header height in px
   */
  public StickyHeaderDecoration(int headerHeight, boolean showAlways, SectionCallbacks callbacks) {
    super();
    this.headerHeight = headerHeight;
    // True clamps headers to the top edge; false draws each one directly above its child.
    this.sticky = showAlways;
    this.callbacks = callbacks;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
      state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Only section starts get the extra top space, and it is the header's pixel height.
    if(this.callbacks.isSectionStart(parent.getChildAdapterPosition(view))) {
      outRect.top = this.headerHeight;
    }
  }

  @Override
  public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(canvas, parent, state);
    String prevTitle = "";
    // Created lazily because measuring needs the parent's size. A later change in the parent's
    // width does not re-measure it.
    if(this.headerView==null) {
      this.headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout
              .widget_multi_section_header,
          parent, false);
      this.headerText = this.headerView.findViewById(R.id.widget_header);
      View title = this.headerView;
      // Width is exact to the parent and height is unspecified, each reduced by the parent's
      // padding through getChildMeasureSpec. This lets the header take its layout's own height.
      int widthAsStart = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
      int widthStart = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
      title.measure(
          ViewGroup.getChildMeasureSpec(widthAsStart, parent.getPaddingLeft() + parent.getPaddingRight(),
              title.getLayoutParams().width),
          ViewGroup.getChildMeasureSpec(widthStart, parent.getPaddingTop() + parent.getPaddingBottom(),
              title.getLayoutParams().height));
      // Laid out at the origin. Each draw places it by translating the canvas.
      title.layout(0, 0, title.getMeasuredWidth(), title.getMeasuredHeight());
    }
    for(int i = 0; i<parent.getChildCount(); ++i) {
      View current = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(current);
      String title = this.callbacks.getSectionTitle(position);
      this.headerText.setText(title);
      // A child is skipped if its title is empty, or if it repeats the last drawn title and is not
      // a section start. Titles A, A, B with only the first A a start draw headers on rows 1 and
      // 3. The first visible child draws whenever its title is non-empty, because prevTitle starts
      // empty.
      if(TextUtils.isEmpty(title)||prevTitle.equals(title)&&!this.callbacks.isSectionStart(position)) {
        continue;
      }

      View header = this.headerView;
      canvas.save();
      if(this.sticky) {
        // The offset uses the header's laid-out height, not headerHeight. A child at top 20 with a
        // 48 px header draws the header at 0 rather than -28.
        canvas.translate(0f, Math.max(0, current.getTop() - header.getHeight()));
      }
      else {
        // The header may extend above the list's top edge.
        canvas.translate(0f, current.getTop() - header.getHeight());
      }

      header.draw(canvas);
      // restore undoes the translation, so it does not carry over to the next header.
      canvas.restore();
      prevTitle = title;
    }
  }
}
