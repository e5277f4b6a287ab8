/*
 * Details event of type OPEN_DETAILS that holds a Bundle, returned by getBundle() in place of the
 * base version, which throws.
 */
package unnamed;

import android.os.Bundle;

public final class NavigationOpenDetails extends DetailsNavigationBase {
  private final Bundle extras;

  public NavigationOpenDetails(Bundle extras) {
    this.extras = extras;
  }

  @Override public final Bundle getBundle() {
    return this.extras;
  }

  @Override public final DetailsEventType getEventType() {
    return DetailsEventType.OPEN_DETAILS;
  }

  @Override public final String toString() {
    return "Navigation{" + "openDetails=" + this.extras + "}";
  }

  @Override public final int hashCode() {
    // The hash comes from the Bundle only because getEventType() is fixed; a null Bundle makes
    // this throw NullPointerException.
    return this.extras.hashCode();
  }

  @Override public final boolean equals(Object o) {
    // Equal to any DetailsEvent of type OPEN_DETAILS whose getBundle() equals this one; the type
    // test runs first, so getBundle() is only read once the types match.
    return o instanceof DetailsEvent && getEventType() == ((DetailsEvent)o).getEventType() && this.extras.equals(((DetailsEvent)o).getBundle());
  }
}
