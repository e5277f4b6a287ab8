package unnamed;

import java.util.Iterator;

public final class CacheEvictor {
  private final DeviceAbilityFinder contentSource;

  public CacheEvictor(DeviceAbilityFinder bleServiceImpl) {
    this.contentSource = bleServiceImpl;
  }

  /**
   * Removes the priority gesture listener for each serial tied to the ability. If there are no serials,
   * nothing is removed.
   */
  public final void clearEntries(String abilityId) {
    Iterator<String> it = contentSource.findSerialsByAbility(abilityId).iterator();
    while (it.hasNext()) {
      GestureManager.getInstance2().unregisterPriorityGearListener(it.next());
    }
  }
}
