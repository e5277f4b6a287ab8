/*
 * Tile lifecycle states, each tied to the int value the device config stores.
 */
package unnamed;

public enum TileState {
   INACTIVATED(0),
   PROVISIONING(1),
   ACTIVATED(2),
   DISABLED(3),
   DEACTIVATED(4);

   private final int value;

   private TileState(int value) {
      this.value = value;
   }

   /**
    * Linear search by stored value; 4 gives DEACTIVATED, and any value outside 0 to 4 throws
    * IllegalArgumentException.
    */
   public static TileState from(int value) {
      for(TileState state : values()) {
         if(state.value == value) {
            return state;
         }
      }

      throw new IllegalArgumentException(new StringBuilder(27).append(value).append("is not supported").toString());
   }

   /**
    * Only ACTIVATED changes, becoming DISABLED; every other state maps to itself.
    */
   public TileState getStateAfterProvisioning() {
      if(ACTIVATED.equals(this)) {
         return DISABLED;
      }

      return this;
   }

   public int getValue() {
      return this.value;
   }
}
