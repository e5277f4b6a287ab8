/*
 * Keeps the product page's status bar and toolbar in step with scrolling. Each scroll adjusts the
 * progress bar's accessibility and clears the loading flag once. While the first or second item is
 * at the top, it themes the status bar by where item 1 sits.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ScrollListener extends RecyclerView.OnScrollListener {

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

  final ProductPageFragment fragment;
  final LinearLayoutManager layoutManager;

  public ScrollListener(ProductPageFragment fragment, LinearLayoutManager layoutManager) {
    this.fragment = fragment;
    this.layoutManager = layoutManager;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    int i;
    if (fragment.binding == null) {
      return;
    }
    if (View.VISIBLE == fragment.binding.progressBar.getVisibility()) {
      // A visible progress bar is marked important for accessibility only while the page is not
      // visible to the user.
      fragment.binding.progressBar.setImportantForAccessibility(fragment.isVisibleToUser != true ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
    // isLoading is cleared by the first scroll after loading, which reads the header height
    // once. After that, the height is read only while not visible to the user.
    if (fragment.isLoading) {
      fragment.isLoading = false;
      fragment.binding.appBarLayout.getHeight();
    } else {
      if (!fragment.isVisibleToUser) {
        fragment.binding.appBarLayout.getHeight();
      }
    }
    i = layoutManager.findFirstVisibleItemPosition();
    // Item 1's position matters only while item 0 or 1 is the first visible one; further down,
    // nothing changes.
    if (i != 0 && i != 1) {
      return;
    }
    View view = layoutManager.findViewByPosition(1);
    if (view != null) {
      JacquardUtils.dpToPx(JacquardUtils.pxToDp(fragment.binding.appBarLayout.getHeight()) + 540);
      JacquardUtils.dpToPx(fragment.spanCount);
      view.getY();
      // Item 1 at or above the top edge (y ≤ 0) sets the theme with false. Below it, a visible
      // page sets it with true and a hidden page makes the toolbar transparent.
      if (view.getY() <=  0f) {
        fragment.setStatusBarTheme(false);
      } else if (fragment.isVisibleToUser) {
        fragment.setStatusBarTheme(true);
      } else {
        fragment.binding.toolbar.setBackgroundColor(fragment.getResources().getColor(R.color.transparent, fragment.getContext().getTheme()));
      }
    } else {
      FileLogger.logDebug(ProductPageFragment.logTag, "RecyclerView items not ready!");
    }
  }
}
