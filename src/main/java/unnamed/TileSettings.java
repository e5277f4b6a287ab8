/*
 * Mutable record of a tile's ids, model, state and provisioning start time, with a copy method and
 * value equality.
 */
package unnamed;

import java.util.Arrays;

public final class TileSettings {
   public Long tileId;
   public Long interimTileId;
   public String modelId;
   /**
    * Held as the state's int value, not the enum, starting at INACTIVATED's 0.
    */
   public int tileState = TileState.INACTIVATED.getValue();
   /** When provisioning started, in milliseconds since the epoch. */
   public long startTime;

   @Override
   public final TileSettings clone() {
      // Makes a new instance without super.clone and copies all five fields by reference.
      TileSettings copy = new TileSettings();
      copy.tileId = this.tileId;
      copy.tileState = this.tileState;
      copy.interimTileId = this.interimTileId;
      copy.modelId = this.modelId;
      copy.startTime = this.startTime;
      return copy;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TileSettings)) {
         return false;
      } else {
         TileSettings settings = (TileSettings)other;
         // startTime is left out, so settings that differ only in start time are equal;
         // Objects.equals treats two null ids or models as equal.
         return this.tileState == settings.tileState && java.util.Objects.equals(this.tileId, settings.tileId) && java.util.Objects.equals(this.interimTileId, settings.interimTileId) && java.util.Objects.equals(this.modelId, settings.modelId);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, so equal settings hash alike.
      return Arrays.hashCode(new Object[]{this.tileId, Integer.valueOf(this.tileState), this.interimTileId, this.modelId});
   }
}
