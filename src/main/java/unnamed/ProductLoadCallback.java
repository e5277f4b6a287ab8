/*
 * Handles the two product content requests made by GarmentDetailsFragment2, with mode choosing
 * which one. Mode 0 takes a TileConfig and shows its HTML description as plain text. Any other
 * mode takes a StoriesResponse, stores it on the fragment and, when the binding exists, shows its
 * title, subtitle and header image. Errors are only logged.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;

final class ProductLoadCallback implements Callback3 {

  /**
   * Stays 0 with the one-argument constructor.
   */
  private int mode;
  final GarmentDetailsFragment2 fragment;

  public ProductLoadCallback(GarmentDetailsFragment2 fragment) {
    this.fragment = fragment;
  }

  public ProductLoadCallback(GarmentDetailsFragment2 fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onError2(int code, Object data) {
    switch (mode) {
      case 0:
        FileLogger.logError(GarmentDetailsFragment2.TAG, "getProductConfig() call failing with error code :: -1");
        break;
      default:
        FileLogger.logError(GarmentDetailsFragment2.TAG, "getProductPageContent() call failing with error code :: -1");
        break;
    }
  }

  @Override
  public void onSuccess(Object result) {
    switch (mode) {
      case 0:
        TileConfig config = (TileConfig) result;
        // Skipped when the fragment is not active or the description is missing or empty, which
        // keeps any earlier text.
        if (fragment.isActive() && config.details != null && !TextUtils.isEmpty(config.details.description)) {
          // Html.fromHtml drops the markup; for example, "<b>Soft</b>" becomes "Soft".
          String description = String.valueOf(Html.fromHtml(config.details.description));
          fragment.assignmentState.description.set(description);
        }
        break;
      default:
        StoriesResponse model = (StoriesResponse) result;
        // Stored before the binding check, so the forget dialog can still use the title when the
        // view is gone.
        fragment.productDetails = model;

        if (fragment.binding != null) {
          String title = fragment.productDetails.header.title;
          String subTitle = fragment.productDetails.header.subtitle;
          fragment.assignmentState.title.set(title);
          fragment.assignmentState.subtitle.set(subTitle);
          ImageLoader.with(fragment.getActivity()).load(fragment.productDetails.header.productImage.src).into(fragment.binding.headerIcon);
        }
        break;
    }
  }
}
