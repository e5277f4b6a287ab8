/*
 * Holds one shared ServiceFactory, constructed with the value 4.
 */
package unnamed;

public final class DepFourHolder {
  public static final ServiceFactory value = new ServiceFactory(4);
}
