package unnamed;

/**
 * Carries an AddressListener, exposed only through alwaysTogetherData(). The other flag accessors
 * throw.
 */
final class NavigationFetchAlwaysTogetherAddress extends FlagNavigationBase {
  private final AddressListener payload;

  public NavigationFetchAlwaysTogetherAddress(AddressListener payload) {
    this.payload = payload;
  }

  @Override public final AddressListener alwaysTogetherData() {
    return this.payload;
  }

  @Override public final FlagNavigationKind action() {
    return FlagNavigationKind.FETCH_ALWAYS_TOGETHER_ADDRESS;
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
   * Matches any FlagNavigation of the same action whose alwaysTogetherData() is equal.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof FlagNavigation && action() == ((FlagNavigation)o).action() && this.payload.equals(((FlagNavigation)o).alwaysTogetherData());
  }
}
