/*
 * Holds one shared ServiceFactory, constructed with the value 6.
 */
package unnamed;

public final class DepSixHolder {
  public static final ServiceFactory value = new ServiceFactory(6);
}
