/*
 * Holds the single shared instance; the private constructor stops other code from creating more.
 */
package unnamed;

public final class SingletonHolder {
  public static final SingletonHolder instance = new SingletonHolder();

  private SingletonHolder() {
  }
}
