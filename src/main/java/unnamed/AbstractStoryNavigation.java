/*
 * getExtras() throws UnsupportedOperationException labelled with getTarget() unless a subclass
 * overrides it.
 */
package unnamed;

import android.os.Bundle;

abstract class AbstractStoryNavigation extends NavigationEvent5 {
  @Override
  public Bundle getExtras() {
    throw new UnsupportedOperationException(this.getTarget().toString());
  }
}
