/*
 * Map layout event for START_SCREEN that carries one boolean, read through showMapsAlert();
 * alwaysTogetherData() and mapLayoutParams() still throw from the base.
 */
package unnamed;

public final class NavigationStartScreenFlag extends FlagNavigationBase {
  private final boolean enabled;

  public NavigationStartScreenFlag(boolean enabled) {
    this.enabled = enabled;
  }

  @Override public final boolean showMapsAlert() {
    return this.enabled;
  }

  @Override public final MapLayoutAction action() {
    return MapLayoutAction.START_SCREEN;
  }

  @Override public final String toString() {
    return "Navigation{" + "startScreen=" + this.enabled + "}";
  }

  @Override public final int hashCode() {
    // Uses the same values as Boolean.hashCode: a true flag hashes to 1231 and a false flag to
    // 1237.
    return this.enabled ? 1231 : 1237;
  }

  /**
   * Matches any MapLayoutEvent of this action with the same flag.
   */
  @Override public final boolean equals(Object o) {
    // The action comparison short-circuits, so showMapsAlert() is only called on an event whose
    // action is START_SCREEN as well.
    return o instanceof MapLayoutEvent && action() == ((MapLayoutEvent)o).action() && this.enabled == ((MapLayoutEvent)o).showMapsAlert();
  }
}
