/*
 * Screen event for NOTIFY_DATA_SET_CHANGED with no payload, kept as one shared instance.
 */
package unnamed;

public final class NavigationNotifyDataSetChangedSecondary extends StartScreenNavigationBase2 {
  public static final NavigationNotifyDataSetChangedSecondary INSTANCE = new NavigationNotifyDataSetChangedSecondary();

  @Override public final ScreenEventType getEventType() {
    return ScreenEventType.NOTIFY_DATA_SET_CHANGED;
  }

  @Override public final String toString() {
    // This text is the same as the tag list variant's toString(), so the two cannot be told apart
    // in logs.
    return "Navigation{notifyDataSetChanged}";
  }

  @Override public final int hashCode() {
    // Identity hash and identity equality are enough because the private constructor allows only
    // INSTANCE.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationNotifyDataSetChangedSecondary() {
  }
}
