/*
 * Product event for ADD_PRODUCT that carries one string, returned by productId(); analyticsLabel()
 * and productName() keep the throwing versions from the base.
 */
package unnamed;

public final class NavigationAddProduct extends ProductNavigationBase {
  private final String label;

  public NavigationAddProduct(String label) {
    this.label = label;
  }

  @Override public final String productId() {
    return this.label;
  }

  @Override public final ProductAction action() {
    return ProductAction.ADD_PRODUCT;
  }

  @Override public final String toString() {
    return "Navigation{" + "addProduct=" + this.label + "}";
  }

  @Override public final int hashCode() {
    // The hash uses only the label because action() is fixed for this class, and a null label
    // makes this throw NullPointerException.
    return this.label.hashCode();
  }

  /**
   * Matches any ProductEvent of this action with an equal productId().
   */
  @Override public final boolean equals(Object o) {
    return o instanceof ProductEvent && action() == ((ProductEvent)o).action() && this.label.equals(((ProductEvent)o).productId());
  }
}
