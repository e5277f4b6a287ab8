package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/** Runs one of two actions depending on where the title text sits against the content view. */
public final class TitleVisibilityListener implements OffsetChangedListener {

  final View titleView;
  final View contentView;
  final Runnable showAction;
  final Runnable hideAction;
  int scrollRange;

  public TitleVisibilityListener(View titleView, View contentView, Runnable showAction,
      Runnable hideAction) {
    this.titleView = titleView;
    this.contentView = contentView;
    this.showAction = showAction;
    this.hideAction = hideAction;
    this.scrollRange = -1;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // The scroll range is read on the first callback and then kept. -1 means it has not been read
    // yet.
    if (scrollRange == -1) {
      scrollRange = appBarLayout.getTotalScrollRange();
    }
    // Both rectangles are in screen coordinates, so their bottoms compare directly.
    Rect visibleRect = new Rect();
    titleView.getGlobalVisibleRect(visibleRect);
    Rect visibleRect2 = new Rect();
    contentView.getGlobalVisibleRect(visibleRect2);
    int titleBottom = visibleRect.bottom;
    int contentBottom = visibleRect2.bottom;
    TextView titleText = (TextView) titleView;
    String text = titleText.getText().toString();
    Rect textBounds = new Rect();
    titleText.getPaint().getTextBounds(text, 0, text.length(), textBounds);
    // The title bottom is moved up by the unused space of its line below the text.
    if (titleBottom - (titleText.getLineHeight() - textBounds.height()) <= contentBottom
        || scrollRange + verticalOffset <= 0) {
      showAction.run();
    } else {
      hideAction.run();
    }
  }
}
