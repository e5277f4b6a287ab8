package unnamed;

public final class DoneNavigation extends DoneNavigationBase {

  private final GestureOption item;

  @Override public final ResultEventType getType() {
    return ResultEventType.DONE;
  }

  /**
   * Equal to any ResultEvent of type DONE with an equal item, not only to a DoneNavigation.
   * The hash uses the item alone to match.
   */
  @Override
  public final boolean equals(Object o) {
    if (o instanceof ResultEvent) {
      ResultEvent other = (ResultEvent) o;
      if (ResultEventType.DONE == other.getType() && item.equals(other.getGestureOption())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return item.hashCode();
  }

  @Override
  public final String toString() {
    return "Navigation{done=" + item + "}";
  }

  /**
   * item is not checked for null, so equals and hashCode would throw on a null item.
   */
  public DoneNavigation(GestureOption item) {
    this.item = item;
  }

  @Override public final GestureOption getGestureOption() {
    return item;
  }
}
