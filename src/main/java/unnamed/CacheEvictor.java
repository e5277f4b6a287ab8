package unnamed;

import java.util.Iterator;

public final class CacheEvictor {
  private final BleServiceImpl contentSource;

  public CacheEvictor(BleServiceImpl bleServiceImpl) {
    this.contentSource = bleServiceImpl;
  }

  /**
   * Removes the gesture entry for each serial tied to the ability. If there are no serials,
   * nothing is removed.
   */
  public final void clearEntries(String abilityId) {
    Iterator<String> it = contentSource.findSerialsByAbility(abilityId).iterator();
    while (it.hasNext()) {
      GestureManager.getInstance2().removeEntry(it.next());
    }
  }
}
