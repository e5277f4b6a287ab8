/*
 * Base for the view model's navigation events; getType selects which payload getter a subclass
 * fills.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavigationEvent3 {
  public abstract NavigationEventType getType();

  public abstract Bundle getBundle();

  public abstract AbilityAssignedEvent getAssignedItem();

  public abstract ImmutableList<AbilityListState> getAbilityList();
}
