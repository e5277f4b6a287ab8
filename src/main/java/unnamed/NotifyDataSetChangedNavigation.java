/*
 * Single shared WhatsPlayingEvent of type NOTIFY_DATA_SET_CHANGED with no payload. getParams()
 * throws through NotifyDataSetChangedNavigationBase. Equality is by reference, consistent with the
 * identity hash, since the private constructor leaves only INSTANCE.
 */
package unnamed;

public final class NotifyDataSetChangedNavigation extends NotifyDataSetChangedNavigationBase {
  public static final NotifyDataSetChangedNavigation INSTANCE = new NotifyDataSetChangedNavigation();

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "Navigation{notifyDataSetChanged}";
  }

  private NotifyDataSetChangedNavigation() {
    super();
  }

  @Override
  public final WhatsPlayingScreenEventType getEventType() {
    return WhatsPlayingScreenEventType.NOTIFY_DATA_SET_CHANGED;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
}
