package unnamed;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the status bar colour in step with how far the app bar is collapsed.
 */
public final class AppBarOffsetListener implements OffsetChangedListener {
    public final ProductPageFragment presenter;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ProductPageFragment productPageFragment = this.presenter;
        BindingBase binding = productPageFragment.binding;
        // Offsets that arrive after the binding is gone are ignored.
        if (binding != null) {
            // Once the first list item has scrolled off, the status bar theme is reset and the
            // offset is not consulted.
            if (((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() != 0) {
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
                productPageFragment.binding.statusBar.setBackgroundColor(productPageFragment.getResources().getColor(2131100945, productPageFragment.requireContext().getTheme()));
                return;
            }
            productPageFragment.isVisibleToUser = true;
            // When collapsed, the dark theme wins over themeColor. An empty themeColor leaves the
            // colour unchanged.
            if (productPageFragment.isDarkTheme()) {
                productPageFragment.binding.statusBar.setBackgroundColor(productPageFragment.getResources().getColor(2131100441, productPageFragment.requireContext().getTheme()));
            } else if (!TextUtils.isEmpty(productPageFragment.themeColor)) {
                productPageFragment.binding.statusBar.setBackgroundColor(Color.parseColor(productPageFragment.themeColor));
            }
        }
    }

    public AppBarOffsetListener(ProductPageFragment productPageFragment) {
        this.presenter = productPageFragment;
    }
}
