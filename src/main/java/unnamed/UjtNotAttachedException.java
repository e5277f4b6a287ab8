/*
 * Unchecked error whose message names the device, through its toString, that has no attached
 * component.
 */
package unnamed;

public final class UjtNotAttachedException extends IllegalStateException {
   public UjtNotAttachedException(JqDevice ujt) {
      super(String.format("UJT %s is not attached", new Object[]{ujt}));
   }
}
