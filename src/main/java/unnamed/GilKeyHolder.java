/*
 * Exposes a Key made from "GIL" and the shared SingletonHolder.
 */
package unnamed;

public final class GilKeyHolder {
  public static final Key gilKey = Key.of("GIL");

  public static SingletonHolder getInstance() {
    return SingletonHolder.instance;
  }
}
