/*
 * Posted product-page work chosen by step. Step 0, the one-argument constructor's default, zeroes
 * the bottom margin and hides the firmware snackbar if the view still exists. Any other step calls
 * refreshAfterPermission, but only while the fragment is active.
 */
package unnamed;

import android.view.View;

public final class ViewHideRunnable implements Runnable {

  final ProductPageFragment fragment;
  private int step;

  @Override
  public final void run() {
    switch (step) {
      case 0: {
        ProductPageFragment fragment = this.fragment;
        if (fragment.binding == null) {
          FileLogger.logDebug(ProductPageFragment.logTag, "View is not alive.");
        } else {
          fragment.setBottomMargin(0);
          fragment.binding.firmwareSnackbar.setVisibility(View.GONE);
        }
        return;
      }

      default: {
        ProductPageFragment fragment = this.fragment;
        if (fragment.isActive()) {
          fragment.refreshAfterPermission();
        }
        return;
      }
    }
  }

  public ViewHideRunnable(ProductPageFragment fragment, int i) {
    step = i;
    this.fragment = fragment;
  }

  public ViewHideRunnable(ProductPageFragment fragment) {
    this.fragment = fragment;
  }
}
