/*
 * More option event of type OPEN_DETAILS that holds a Bundle, returned by getBundle(); getSong()
 * still throws from the base.
 */
package unnamed;

import android.os.Bundle;

public final class NavigationMenuOpenDetails extends MenuNavigationBase {
  private final Bundle extras;

  public NavigationMenuOpenDetails(Bundle extras) {
    this.extras = extras;
  }

  @Override public final Bundle getBundle() {
    return this.extras;
  }

  @Override public final MoreOptionEventType getEventType() {
    return MoreOptionEventType.OPEN_DETAILS;
  }

  @Override public final String toString() {
    return "Navigation{" + "openDetails=" + this.extras + "}";
  }

  @Override public final int hashCode() {
    // The hash comes from the Bundle only; a null Bundle makes this throw NullPointerException.
    return this.extras.hashCode();
  }

  @Override public final boolean equals(Object o) {
    // Equal to any MoreOptionEvent of type OPEN_DETAILS whose getBundle() equals this one; because
    // the type is tested first, getBundle() is not called on other types.
    return o instanceof MoreOptionEvent && getEventType() == ((MoreOptionEvent)o).getEventType() && this.extras.equals(((MoreOptionEvent)o).getBundle());
  }
}
