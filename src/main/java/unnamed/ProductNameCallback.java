/*
 * Handles the response of a product name lookup. It emits the name of the first product whose vid
 * and pid both match, then completes. It sends an error when the response or its product list is
 * null, when no product matches, or when the request fails.
 */
package unnamed;

import android.text.TextUtils;

final class ProductNameCallback implements
    Callback3 {

  final Observable2 subscriber;
  final String vid;
  final String pid;

  public ProductNameCallback(Observable2 subscriber, String vid, String pid) {
    this.subscriber = subscriber;
    this.vid = vid;
    this.pid = pid;
  }

  @Override
  public final void onSuccess(Object o) {
    VersionInfo response = (VersionInfo) o;
    if (response != null && response.getProducts() != null) {
      for (ProductInfo config : response.getProducts()) {
        // TextUtils.equals treats two nulls as equal, so a null vid matches a product whose vid is
        // also null.
        if (TextUtils.equals(config.getVid(), vid) && TextUtils
            .equals(config.getPid(), pid)) {
          subscriber.emit(config.getProductName());
          subscriber.complete();
          // Returning here ends the loop, so the not-found error is not sent after completion.
          return;
        }
      }
      subscriber.error(new Exception("Product name not found"));

    } else {
      FileLogger.logDebug(ProductNameFetcher.TAG, "App info is null");
      subscriber.error(new Exception("App info is null"));
    }
  }

  @Override
  public final void onError2(int i, Object o) {
    // The status code and payload are ignored, and the subscriber gets a generic exception.
    FileLogger.logDebug(ProductNameFetcher.TAG, "Failed to fetch Product name # status:-1");
    subscriber.error(new Exception("Failed to fetch Product name"));
  }
}
