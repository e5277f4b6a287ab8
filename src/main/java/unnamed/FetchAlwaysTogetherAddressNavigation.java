/*
 * Navigation event of category FETCH_ALWAYS_TOGETHER_ADDRESS that carries one SavedLocation,
 * returned by getTitleText. It equals any NavigationEvent2 with that category whose getTitleText
 * equals the address. Equality therefore does not depend on the concrete class.
 */
package unnamed;

/** Navigation event to fetch always together address. */
public final class FetchAlwaysTogetherAddressNavigation extends BaseNavigationEvent {
  private final SavedLocation address;

  public FetchAlwaysTogetherAddressNavigation(SavedLocation address) {
    this.address = address;
  }

  @Override public final SavedLocation getTitleText() {
    return address;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.FETCH_ALWAYS_TOGETHER_ADDRESS;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.FETCH_ALWAYS_TOGETHER_ADDRESS == that.getCategory())
          && (address.equals(that.getTitleText()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the address, to match equals. A null address throws here and in equals.
    return address.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(address);
    int length = String.valueOf(s).length();
    // The 39 is the 38-character prefix plus the closing brace.
    StringBuilder sb = new StringBuilder(length + 39);
    sb.append("Navigation{fetchAlwaysTogetherAddress=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
