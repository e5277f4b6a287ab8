/*
 * Product event for SHOW_PERMISSION_TOOLTIP that carries one string, exposed only as
 * productName(); analyticsLabel() and productId() keep the throwing versions from the base.
 */
package unnamed;

public final class NavigationShowPermissionToolTip extends ProductNavigationBase {
  private final String label;

  public NavigationShowPermissionToolTip(String label) {
    this.label = label;
  }

  @Override public final String productName() {
    return this.label;
  }

  @Override public final ProductAction action() {
    return ProductAction.SHOW_PERMISSION_TOOLTIP;
  }

  @Override public final String toString() {
    return "Navigation{" + "showPermissionToolTip=" + this.label + "}";
  }

  @Override public final int hashCode() {
    // The hash uses the label alone because action() is fixed for this class; a null label makes
    // this throw NullPointerException.
    return this.label.hashCode();
  }

  /**
   * Matches any ProductEvent of this action with an equal productName().
   */
  @Override public final boolean equals(Object o) {
    // The action comparison short-circuits, so productName() is only called on the other event
    // once its action matches.
    return o instanceof ProductEvent && action() == ((ProductEvent)o).action() && this.label.equals(((ProductEvent)o).productName());
  }
}
