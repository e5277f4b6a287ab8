/*
 * Default payload getters for navigation events. Each throws UnsupportedOperationException naming
 * the event type, so a subclass overrides only the getter for its own payload.
 */
package unnamed;

import android.os.Bundle;

abstract class BaseNavigationEvent2 extends NavigationEvent3 {
  @Override
  public Bundle getBundle() {
    throw new UnsupportedOperationException(getType().toString());
  }

  @Override
  public AbilityAssignedEvent getAssignedItem() {
    throw new UnsupportedOperationException(getType().toString());
  }

  @Override
  public ImmutableList<AbilityListState> getAbilityList() {
    throw new UnsupportedOperationException(getType().toString());
  }
}
