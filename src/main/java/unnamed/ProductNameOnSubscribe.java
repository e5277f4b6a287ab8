/*
 * Subscribe step for the product name lookup. Each subscription issues one fetchSurvey request
 * through the fetcher's repository and scheduler and returns a new Subscription at once. The
 * callback later emits the name or an error.
 */
package unnamed;

// class to fetch Product Name
public final class ProductNameOnSubscribe implements OnSubscribe {

  public final ProductNameFetcher fetcher;
  public final String appKey;
  public final String vid;
  public final String pid;

  public ProductNameOnSubscribe(ProductNameFetcher fetcher, String appKey, String vid, String pid) {
    this.fetcher = fetcher;
    this.appKey = appKey;
    this.vid = vid;
    this.pid = pid;
  }

  @Override
  public final Subscription onSubscribe(Observable2 subscriber) {
    fetcher.productRepository.fetchSurvey(fetcher.scheduler.getLanguageTag(),
        appKey, new ProductNameCallback(subscriber, vid, pid));
    return new Subscription();
  }
}
