/*
 * More option event of type MORE_OPTION_CLICK that holds a Counter, returned by getSong();
 * getBundle() still throws from the base.
 */
package unnamed;

public final class NavigationMenuMoreOptionClick extends MenuNavigationBase {
  private final Counter payload;

  public NavigationMenuMoreOptionClick(Counter payload) {
    this.payload = payload;
  }

  @Override public final Counter getSong() {
    return this.payload;
  }

  @Override public final MoreOptionEventType getEventType() {
    return MoreOptionEventType.MORE_OPTION_CLICK;
  }

  @Override public final String toString() {
    return "Navigation{" + "moreOptionClick=" + this.payload + "}";
  }

  @Override public final int hashCode() {
    // The hash comes from the Counter alone because getEventType() is fixed; a null Counter makes
    // this throw NullPointerException.
    return this.payload.hashCode();
  }

  /**
   * Matches any MoreOptionEvent of this event type with an equal getSong().
   */
  @Override public final boolean equals(Object o) {
    // The event type comparison short-circuits, so getSong() is only called on the other object
    // once the types agree.
    return o instanceof MoreOptionEvent && getEventType() == ((MoreOptionEvent)o).getEventType() && this.payload.equals(((MoreOptionEvent)o).getSong());
  }
}
