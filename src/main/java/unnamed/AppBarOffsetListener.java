package unnamed;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.animation.Animation;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Built for a WhatsPlayingFragment, shows the header title once the app bar is nearly collapsed.
 * Built for a ProductPageFragment, keeps the status bar colour in step with how far the app bar is
 * collapsed.
 */
public final class AppBarOffsetListener implements OffsetChangedListener {
  /**
   * -1 means the total scroll range has not been read yet. It is read on the first callback and
   * then cached.
   */
  boolean isCollapsed;
  int totalScrollRange;
  Animation fadeAnimation;
  WhatsPlayingFragment owner;

  public AppBarOffsetListener(WhatsPlayingFragment owner, Animation fadeAnimation) {
    this.owner = owner;
    this.fadeAnimation = fadeAnimation;
    this.totalScrollRange = -1;
  }

  public final void updateHeaderTitle(AppBarLayout appBarLayout, int offset) {
    int currentRange = this.totalScrollRange;
    int totalRange;
    if (currentRange == -1) {
      totalRange = appBarLayout.getTotalScrollRange();
      this.totalScrollRange = totalRange;
      currentRange = totalRange;
    }

    // Counts as collapsed within 200 of the fully collapsed position. For example, a range of 600
    // at offset -450 leaves 150.
    if (currentRange + offset <= 200) {
      this.isCollapsed = true;
      // The fade runs only when the title is empty, which is the first time after the bar was
      // expanded.
      if (owner.binding.headerView.titleView.getText().toString().isEmpty()) {
        this.owner.binding.headerView.titleView.startAnimation(this.fadeAnimation);
      }

      this.owner.binding.headerView.titleView.setText(this.owner.toolbar.title.get());
    } else if (this.isCollapsed) {
      this.isCollapsed = false;
      owner.binding.headerView.titleView.setText("");
    }
  }

    public ProductPageFragment presenter;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // A listener built for a WhatsPlayingFragment only updates the header title.
        if (this.owner != null) {
            updateHeaderTitle(appBarLayout, verticalOffset);
            return;
        }
        ProductPageFragment productPageFragment = this.presenter;
        BindingBase binding = productPageFragment.binding;
        // Offsets that arrive after the binding is gone are ignored.
        if (binding != null) {
            // Once the first list item has scrolled off, the status bar theme is reset and the
            // offset is not consulted. A list with no row laid out yet (-1) keeps the theme.
            if (((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0) {
                productPageFragment.setStatusBarTheme(false);
                return;
            }
            if (!productPageFragment.isLoading) {
                productPageFragment.isLoading = true;
            }
            // The offset's magnitude equals the total range only when fully collapsed. For
            // example, -120 against a range of 300 counts as partly expanded.
            if (Math.abs(verticalOffset) != appBarLayout.getTotalScrollRange()) {
                productPageFragment.isVisibleToUser = false;
                productPageFragment.binding.statusBar.setBackgroundColor(productPageFragment.getResources().getColor(R.color.transparent, productPageFragment.requireContext().getTheme()));
                return;
            }
            productPageFragment.isVisibleToUser = true;
            // When collapsed, the dark theme wins over themeColor. An empty themeColor leaves the
            // colour unchanged.
            if (productPageFragment.isDarkTheme()) {
                productPageFragment.binding.statusBar.setBackgroundColor(productPageFragment.getResources().getColor(R.color.product_status_bar, productPageFragment.requireContext().getTheme()));
            } else if (!TextUtils.isEmpty(productPageFragment.themeColor)) {
                productPageFragment.binding.statusBar.setBackgroundColor(Color.parseColor(productPageFragment.themeColor));
            }
        }
    }

    public AppBarOffsetListener(ProductPageFragment productPageFragment) {
        this.presenter = productPageFragment;
    }
}
