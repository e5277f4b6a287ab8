/*
 * Tag list event for NOTIFY_DATA_SET_CHANGED with no payload, kept as one shared instance;
 * hasData() throws through the base.
 */
package unnamed;

public final class NavigationNotifyDataSetChanged extends BooleanNavigationBase {
  public static final NavigationNotifyDataSetChanged INSTANCE = new NavigationNotifyDataSetChanged();

  @Override public final TagListAction action() {
    return TagListAction.NOTIFY_DATA_SET_CHANGED;
  }

  @Override public final String toString() {
    return "Navigation{notifyDataSetChanged}";
  }

  @Override public final int hashCode() {
    // Identity hash and identity equality are enough because the private constructor leaves
    // INSTANCE as the only object.
    return System.identityHashCode(this);
  }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  private NavigationNotifyDataSetChanged() {
  }
}
