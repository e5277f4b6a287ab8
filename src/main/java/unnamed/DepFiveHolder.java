/*
 * Holds one shared ServiceFactory, constructed with the value 5.
 */
package unnamed;

public final class DepFiveHolder {
  public static final ServiceFactory value = new ServiceFactory(5);
}
