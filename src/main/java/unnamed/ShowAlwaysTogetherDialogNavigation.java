/*
 * Navigation event of category SHOW_ALWAYS_TOGETHER_DIALOG carrying one SavedLocation, returned by
 * getPrimaryCaption. It equals any NavigationEvent2 of that category whose getPrimaryCaption
 * equals the location, so equality does not depend on the concrete class.
 */
package unnamed;

/** Navigation event to show always together dialog. */
public final class ShowAlwaysTogetherDialogNavigation extends BaseNavigationEvent {
  private final SavedLocation details;

  public ShowAlwaysTogetherDialogNavigation(SavedLocation details) {
    this.details = details;
  }

  @Override public final SavedLocation getPrimaryCaption() {
    return details;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.SHOW_ALWAYS_TOGETHER_DIALOG;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.SHOW_ALWAYS_TOGETHER_DIALOG == that.getCategory())
          && (details.equals(that.getPrimaryCaption()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the location, matching what equals compares. A null location throws here and in
    // equals.
    return details.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(details);
    int length = s.length();
    // The 37 is the 36-character prefix plus the closing brace.
    int capacity = length + 37;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{showAlwaysTogetherDialog=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
