package unnamed;

/**
 * Carries a SavedLocation, exposed only through alwaysTogetherData(). The other flag accessors
 * throw.
 */
final class NavigationFetchAlwaysTogetherAddress extends FlagNavigationBase {
  private final SavedLocation payload;

  public NavigationFetchAlwaysTogetherAddress(SavedLocation payload) {
    this.payload = payload;
  }

  @Override public final SavedLocation alwaysTogetherData() {
    return this.payload;
  }

  @Override public final MapLayoutAction action() {
    return MapLayoutAction.FETCH_ALWAYS_TOGETHER_ADDRESS;
  }

  @Override public final String toString() {
    return "Navigation{" + "fetchAlwaysTogetherAddress=" + this.payload + "}";
  }

  /**
   * A null payload makes this and equals throw NullPointerException.
   */
  @Override public final int hashCode() {
    return this.payload.hashCode();
  }

  /**
   * Matches any MapLayoutEvent of the same action whose alwaysTogetherData() is equal.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof MapLayoutEvent && action() == ((MapLayoutEvent)o).action() && this.payload.equals(((MapLayoutEvent)o).alwaysTogetherData());
  }
}
