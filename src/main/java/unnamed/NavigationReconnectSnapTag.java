/*
 * Package-private tag navigation event of kind RECONNECT_SNAP_TAG with no payload, shared as one
 * instance; both parameter accessors throw from the base.
 */
package unnamed;

final class NavigationReconnectSnapTag extends NavigationBaseNoTargets {
  static final NavigationReconnectSnapTag INSTANCE = new NavigationReconnectSnapTag();

  @Override public final TagNavigationKind type() {
    return TagNavigationKind.RECONNECT_SNAP_TAG;
  }

  @Override public final String toString() {
    return "Navigation{reconnectSnapTag}";
  }

  @Override public final int hashCode() {
    // Identity hash and identity equality are enough because the private constructor leaves
    // INSTANCE as the only object.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationReconnectSnapTag() {
  }
}
