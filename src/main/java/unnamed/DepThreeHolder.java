/*
 * Holds one shared ServiceFactory, constructed with the value 3.
 */
package unnamed;

public final class DepThreeHolder {
  public static final ServiceFactory value = new ServiceFactory(3);
}
