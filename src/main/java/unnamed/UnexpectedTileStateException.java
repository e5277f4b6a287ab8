/*
 * Unchecked error whose message names the expected and the actual state, as in "Expected ACTIVATED
 * but was DISABLED".
 */
package unnamed;

public final class UnexpectedTileStateException extends IllegalStateException {
   public UnexpectedTileStateException(TileState expected, TileState actual) {
      super(String.format("Expected %s but was %s", new Object[]{expected, actual}));
   }
}
