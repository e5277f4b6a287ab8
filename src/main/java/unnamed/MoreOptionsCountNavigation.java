/*
 * Navigation event of category MORE_OPTIONS_COUNT carrying one CounterHistory, returned by
 * getAction. It equals any NavigationEvent2 of that category whose getAction equals the count,
 * whatever its class.
 */
package unnamed;

/** Navigation event to show more options for a count. */
final class MoreOptionsCountNavigation extends BaseNavigationEvent {
  private final CounterHistory count;

  public MoreOptionsCountNavigation(CounterHistory count) {
    this.count = count;
  }

  @Override public final CounterHistory getAction() {
    return count;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.MORE_OPTIONS_COUNT;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.MORE_OPTIONS_COUNT == that.getCategory())
          && (count.equals(that.getAction()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the count, matching what equals compares.
    return count.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(
            count);
    int length = s.length();
    // The 29 is the 28-character prefix plus the closing brace.
    int capacity = length + 29;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{moreOptionsCount=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
