/*
 * On subscription, asks the service API for screen data for the garment's vendor and product ids
 * in the current locale, handing results to a RelayCallback around the subscribing relay, and
 * returns a new Subscription.
 */
package unnamed;

public final class ProductLookupOnSubscribe implements RelayOnSubscribe {
  public final CoverTutorialPresenter presenter;
  public final Garment product;

  @Override
  public Subscription onSubscribe(final Relay observer) {
    final CoverTutorialPresenter presenter = this.presenter;
    Garment product = this.product;
    presenter.serviceApi.fetchScreenData(
        product.getVendorId(), product.getProductId(), presenter.resources.getLocale(),
        new RelayCallback(observer, 3));
    return new Subscription();
  }

  public ProductLookupOnSubscribe(CoverTutorialPresenter presenter, Garment product) {
    this.presenter = presenter;
    this.product = product;
  }
}
