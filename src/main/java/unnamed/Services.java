/*
 * Shared ServiceFactory at index 0, whose get makes a TileRepository.
 */
package unnamed;

public final class Services {
   public static final ServiceFactory FACTORY = new ServiceFactory();
}
