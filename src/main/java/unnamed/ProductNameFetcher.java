/*
 * Starts a product name lookup. fetchProductName wraps the request in an observable whose
 * subscribe step calls the repository with the scheduler's language tag and the app key, and
 * ProductNameCallback reports the result.
 */
package unnamed;

// Use only fetchProductName to fetch Product Name
public final class ProductNameFetcher  {
  public static final String TAG = ProductNameFetcher.class.getSimpleName();

  public final ServiceApi productRepository;
  public final ResourceProvider scheduler;

  public ProductNameFetcher(ServiceApi productRepository,
      ResourceProvider scheduler) {
    this.productRepository = productRepository;
    this.scheduler = scheduler;
  }

  public final Observable2<String> fetchProductName(String vid, String pid, String appKey) {
    FileLogger.logDebug(TAG,
        "getProductName() VID: " + vid + " # PID: " + pid);
    return Observable2
        .create(new ProductNameOnSubscribe(this, appKey, vid, pid));
  }
}
