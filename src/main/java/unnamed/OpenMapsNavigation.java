/*
 * Navigation event of category OPEN_MAPS carrying one SavedLocation, returned by getSubtitle. It
 * equals any NavigationEvent2 of that category whose getSubtitle equals the location, whatever its
 * class.
 */
package unnamed;

/** Navigation event to open a location in maps. */
public final class OpenMapsNavigation extends BaseNavigationEvent {
  private final SavedLocation location;

  public OpenMapsNavigation(SavedLocation location) {
    this.location = location;
  }

  @Override public final SavedLocation getSubtitle() {
    return location;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.OPEN_MAPS;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.OPEN_MAPS == that.getCategory())
          && (location.equals(that.getSubtitle()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the location, matching what equals compares.
    return location.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(location);
    int length = s.length();
    // The 21 is the 20-character prefix plus the closing brace.
    int capacity = length + 21;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{openMaps=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
