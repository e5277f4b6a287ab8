/*
 * Details event base: getBundle() throws a NullPointerException through throw null unless a
 * subclass overrides it.
 */
package unnamed;

import android.os.Bundle;

abstract class DetailsNavigationBase extends DetailsEvent {
  public DetailsNavigationBase() {
  }

  @Override public Bundle getBundle() {
    throw null;
  }
}
