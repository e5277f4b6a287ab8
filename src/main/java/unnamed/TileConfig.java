package unnamed;

/**
 * The tile id may be null; the state is required.
 */
public final class TileConfig {
   public Long tileId;
   public TileState tileState;

   public TileConfig(Long tileId, TileState tileState) {
      this.tileId = tileId;
      // A null state is rejected so that equals and hashCode can dereference it.
      if(tileState == null) {
         throw new NullPointerException("Null tileState");
      } else {
         this.tileState = tileState;
      }
   }

   public static TileConfig create(Long tileId, TileState tileState) {
      return new TileConfig(tileId, tileState);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }

      if(other instanceof TileConfig) {
         TileConfig config = (TileConfig)other;
         Long tileId = this.tileId;
         return (tileId == null ? config.tileId == null : tileId.equals(config.tileId)) && this.tileState.equals(config.tileState);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Long tileId = this.tileId;
      int tileIdHash;
      if(tileId == null) {
         tileIdHash = 0;
      } else {
         tileIdHash = tileId.hashCode();
      }

      // A null id hashes as 0 before mixing.
      return (tileIdHash ^ 1000003) * 1000003 ^ this.tileState.hashCode();
   }

   @Override
   public final String toString() {
      String tileIdText = String.valueOf(this.tileId);
      String tileStateText = String.valueOf(this.tileState);
      int tileIdLength = tileIdText.length();
      int tileStateLength = tileStateText.length();
      // The 31 is the length of the fixed label text, presizing the builder exactly.
      return (new StringBuilder(tileIdLength + 31 + tileStateLength)).append("TileConfig{tileId=").append(tileIdText).append(", tileState=").append(tileStateText).append("}").toString();
   }

   /**
    * Leaves tileState null, so it must be set before equals or hashCode is called.
    */
   public TileConfig() {
   }
}
