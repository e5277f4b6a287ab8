/*
 * Navigation event of category MORE_OPTION_PLACES carrying one PlaceDetails, returned by
 * getHeader. It equals any NavigationEvent2 of that category whose getHeader equals the details,
 * whatever its class.
 */
package unnamed;

/** Navigation event to display more places. */
final class MorePlacesNavigation extends BaseNavigationEvent {
  private final PlaceDetails places;

  public MorePlacesNavigation(PlaceDetails places) {
    this.places = places;
  }

  @Override public final PlaceDetails getHeader() {
    return places;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.MORE_OPTION_PLACES;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.MORE_OPTION_PLACES == that.getCategory())
          && (places.equals(that.getHeader()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the details, matching what equals compares.
    return places.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(places);
    int length = s.length();
    // The 29 is the 28-character prefix plus the closing brace.
    int capacity = length + 29;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{moreOptionPlaces=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
