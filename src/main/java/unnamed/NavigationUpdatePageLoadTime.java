/*
 * Package-private product event for UPDATE_PAGE_LOAD_TIME that carries one string, exposed only as
 * analyticsLabel(); productId() and productName() still throw from the base.
 */
package unnamed;

final class NavigationUpdatePageLoadTime extends ProductNavigationBase {
  private final String label;

  public NavigationUpdatePageLoadTime(String label) {
    this.label = label;
  }

  @Override public final String analyticsLabel() {
    return this.label;
  }

  @Override public final ProductAction action() {
    return ProductAction.UPDATE_PAGE_LOAD_TIME;
  }

  @Override public final String toString() {
    return "Navigation{" + "updatePageLoadTime=" + this.label + "}";
  }

  @Override public final int hashCode() {
    // The hash uses the label alone because action() is fixed; a null label makes this throw
    // NullPointerException.
    return this.label.hashCode();
  }

  /**
   * Matches any ProductEvent of this action with an equal analyticsLabel().
   */
  @Override public final boolean equals(Object o) {
    // The action comparison short-circuits, so analyticsLabel() is only called on an event of the
    // same action.
    return o instanceof ProductEvent && action() == ((ProductEvent)o).action() && this.label.equals(((ProductEvent)o).analyticsLabel());
  }
}
