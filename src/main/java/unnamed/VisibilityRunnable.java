/*
 * Updates product page visibility for a known gear connection state. Step 0, the two-argument
 * constructor's default, switches between the gear status image and the progress bar. Any other
 * step, as ConnectionStateRunnable uses after a connection change, reveals the product info
 * container when connected and posts a title task one second later.
 */
package unnamed;

import android.view.View;

final class VisibilityRunnable implements Runnable {

  final ProductPageFragment fragment;
  final boolean visible;
  private int step;

  public VisibilityRunnable(ProductPageFragment fragment, boolean visible) {
    this.fragment = fragment;
    this.visible = visible;
  }

  public VisibilityRunnable(ProductPageFragment fragment, boolean visible, int i) {
    this.step = i;
    this.fragment = fragment;
    this.visible = visible;
  }

  @Override
  public final void run() {
    BindingBase binding2;
    switch (step) {
      case 0:
        // A ready garment hides both. Otherwise, visible shows the gear status image and binds
        // triggers to the root view, and false shows loading and requests a gear refresh.
        if (fragment.isGarmentReady()) {
          binding2 = this.fragment.binding;
          binding2.gearStatusImage.setVisibility(View.GONE);
          binding2.progressBar.setVisibility(View.GONE);
          binding2.progressBar.setImportantForAccessibility(View
              .IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else if (visible) {
          binding2 = this.fragment.binding;
          binding2.gearStatusImage.setVisibility(View.VISIBLE);
          binding2.progressBar.setVisibility(View.GONE);
          binding2.progressBar.setImportantForAccessibility(View
              .IMPORTANT_FOR_ACCESSIBILITY_NO);
          fragment.triggerRegistry.dismissSnackBar(this.fragment.getRootView2());
        } else {
          binding2 = this.fragment.binding;
          binding2.gearStatusImage.setVisibility(View.GONE);
          binding2.progressBar.setVisibility(View.VISIBLE);
          binding2.progressBar.setImportantForAccessibility(1);
          // Only the not-ready, not-visible path asks the fragment to refresh gear data.
          fragment.requestGearRefresh();
        }
      return;
      default:
        // Nothing happens when not visible. ShowTitleRunnable is posted on the container's own
        // handler after 1000 ms, with null as its second argument.
        if (visible) {
          binding2 = fragment.binding;
          binding2.productInfoContainer.setVisibility(View.VISIBLE);
          binding2.productInfoContainer.postDelayed(new ShowTitleRunnable(this, null), 1000L);
        }
      return;
    }
  }
}
