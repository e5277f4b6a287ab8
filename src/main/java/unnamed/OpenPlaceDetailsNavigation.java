/*
 * Navigation event of category OPEN_PLACE_DETAILS carrying one PlaceDetails, returned by
 * getSecondaryHeader. It equals any NavigationEvent2 of that category whose getSecondaryHeader
 * equals the place, whatever its class.
 */
package unnamed;

/** Navigation event to display more place details. */
final class OpenPlaceDetailsNavigation extends BaseNavigationEvent {
  private final PlaceDetails place;

  public OpenPlaceDetailsNavigation(PlaceDetails place) {
    this.place = place;
  }

  @Override public final PlaceDetails getSecondaryHeader() {
    return place;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.OPEN_PLACE_DETAILS;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.OPEN_PLACE_DETAILS == that.getCategory())
          && (place.equals(that.getSecondaryHeader()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the place, matching what equals compares.
    return place.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(place);
    int length = s.length();
    // The 29 is the 28-character prefix plus the closing brace.
    int capacity = length + 29;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{openPlaceDetails=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
