package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar offset listener that runs one of two actions depending on whether
 * the title text has scrolled under the anchor view.
 */
final class AppBarOffsetListener4 implements OffsetChangedListener {
  final View titleView, anchorView;
  final Runnable showAction, hideAction;

  /**
   * titleView must be a TextView; onOffsetChanged() casts it.
   */
  public AppBarOffsetListener4(View titleView, View anchorView, Runnable showAction, Runnable hideAction) {
    this.titleView = titleView;
    this.anchorView = anchorView;
    this.showAction = showAction;
    this.hideAction = hideAction;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout,
                      int verticalOffset) {
    Rect cardsRect = new Rect();
    titleView.getGlobalVisibleRect(cardsRect);
    Rect toolbarRect = new Rect();
    anchorView.getGlobalVisibleRect(toolbarRect);

    int cardsBottom = cardsRect.bottom;
    int toolbarBottom = toolbarRect.bottom;
    String txt = ((TextView) titleView).getText().toString();
    Rect bounds = new Rect();
    ((TextView) titleView).getPaint().getTextBounds(txt, 0, txt.length(), bounds);
    // Lifts the bottom by the gap between line height and glyph height. For example, bottom 300,
    // line height 60 and text height 44 give 284.
    int contentBottom = cardsBottom
        - (((TextView) titleView).getLineHeight() - bounds.height());
    // Raise the anchor view once the title text has scrolled under it
    ViewCompatHelper.setElevation(anchorView, (contentBottom) <= toolbarBottom ? 10.0F : 0.0F);
    // The same comparison drives the elevation above; the title counts as under the anchor when
    // its bottom reaches the anchor's bottom.
    if ((contentBottom) <= toolbarBottom) {
      showAction.run();
    } else {
      hideAction.run();
    }
  }
}
