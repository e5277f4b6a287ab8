/*
 * Unchecked IllegalStateException subtype whose only content is the caller's message.
 */
package unnamed;

public final class TileStateException extends IllegalStateException {
   public TileStateException(String message) {
      super(message);
   }
}
