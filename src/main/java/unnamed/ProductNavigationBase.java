/*
 * Product event base where analyticsLabel(), productId() and productName() each throw
 * UnsupportedOperationException naming action(), so a subclass overrides just the string it
 * carries.
 */
package unnamed;

abstract class ProductNavigationBase extends ProductEvent {
  public ProductNavigationBase() {
  }

  @Override public String analyticsLabel() {
    throw new UnsupportedOperationException(this.action().toString());
  }

  @Override public String productId() {
    throw new UnsupportedOperationException(this.action().toString());
  }

  @Override public String productName() {
    throw new UnsupportedOperationException(this.action().toString());
  }
}
