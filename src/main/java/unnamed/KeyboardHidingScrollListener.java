package unnamed;

import android.widget.AbsListView;

/**
 * Hides the soft keyboard as soon as the user starts dragging the list, so the results are not
 * covered while scrolling. Other scroll states and scroll positions are ignored.
 */
final class KeyboardHidingScrollListener implements AbsListView.OnScrollListener {
  final EnterAddressFragment owner;

  public KeyboardHidingScrollListener(EnterAddressFragment owner) {
    this.owner = owner;
  }

  @Override public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
      KeyboardHelper keyboardHelper = new KeyboardHelper(owner.requireContext());
      keyboardHelper.setSoftInputVisible(absListView, false);
    }
  }
  @Override public void onScroll(AbsListView absListView, int i, int i1, int i2) { }
}
