package unnamed;

/**
 * Carries the product id. The other product accessors throw.
 */
public final class NavigationAddProduct extends ProductNavigationBase {
  private final String label;

  public NavigationAddProduct(String label) {
    this.label = label;
  }

  @Override public final String productId() {
    return this.label;
  }

  @Override public final ProductNavigationKind action() {
    return ProductNavigationKind.ADD_PRODUCT;
  }

  @Override public final String toString() {
    return "Navigation{" + "addProduct=" + this.label + "}";
  }

  /**
   * A null label makes this and equals throw NullPointerException.
   */
  @Override public final int hashCode() {
    return this.label.hashCode();
  }

  /**
   * Matches any ProductNavigation of this action with an equal productId().
   */
  @Override public final boolean equals(Object o) {
    return o instanceof ProductNavigation && action() == ((ProductNavigation)o).action() && this.label.equals(((ProductNavigation)o).productId());
  }
}
