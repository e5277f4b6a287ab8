/*
 * Holds one shared ServiceFactory, constructed with the value 7.
 */
package unnamed;

public final class DepSevenHolder {
  public static final ServiceFactory value = new ServiceFactory(7);
}
