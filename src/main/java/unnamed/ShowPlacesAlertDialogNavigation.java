/*
 * Navigation event of category SHOW_PLACES_ALERT_DIALOG carrying one PlaceDetails, returned by
 * getSecondaryItem. It equals any NavigationEvent2 of that category whose getSecondaryItem equals
 * the details, so equality does not depend on the concrete class.
 */
package unnamed;

/** Navigation event to show places alert dialog. */
final class ShowPlacesAlertDialogNavigation extends BaseNavigationEvent {
  private final PlaceDetails alertPlaces;

  public ShowPlacesAlertDialogNavigation(PlaceDetails alertPlaces) {
    this.alertPlaces = alertPlaces;
  }


  @Override public final PlaceDetails getSecondaryItem() {
    return alertPlaces;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.SHOW_PLACES_ALERT_DIALOG;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.SHOW_PLACES_ALERT_DIALOG == that.getCategory())
          && (alertPlaces.equals(that.getSecondaryItem()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the details, matching what equals compares. Null details throw here and in
    // equals.
    return alertPlaces.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(alertPlaces);
    int length = s.length();
    // The 34 is the 33-character prefix plus the closing brace.
    int capacity = length + 34;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{showPlacesAlertDialog=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
