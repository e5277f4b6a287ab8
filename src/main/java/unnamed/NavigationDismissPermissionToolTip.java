/*
 * Product event for DISMISS_PERMISSION_TOOLTIP with no payload, shared as one instance; all three
 * string accessors still throw through the base.
 */
package unnamed;

public final class NavigationDismissPermissionToolTip extends ProductNavigationBase {
  public static final NavigationDismissPermissionToolTip INSTANCE = new NavigationDismissPermissionToolTip();

  @Override public final ProductAction action() {
    return ProductAction.DISMISS_PERMISSION_TOOLTIP;
  }

  @Override public final String toString() {
    return "Navigation{dismissPermissionToolTip}";
  }

  @Override public final int hashCode() {
    // Identity hash and identity equality work here because the private constructor allows no
    // instance other than INSTANCE.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationDismissPermissionToolTip() {
  }
}
