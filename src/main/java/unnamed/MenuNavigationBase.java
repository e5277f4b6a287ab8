/*
 * More option event base: getSong() and getBundle() both throw UnsupportedOperationException
 * naming getEventType() until a subclass overrides the one it carries.
 */
package unnamed;

import android.os.Bundle;

abstract class MenuNavigationBase extends MoreOptionEvent {
  public MenuNavigationBase() {
  }

  @Override public Counter getSong() {
    throw new UnsupportedOperationException(this.getEventType().toString());
  }

  @Override public Bundle getBundle() {
    throw new UnsupportedOperationException(this.getEventType().toString());
  }
}
