/*
 * Holds four screen arguments with value equality. equals compares the three strings null-safely
 * and then the flag. hashCode folds all four fields together, and toString prints them.
 */
package unnamed;

public final class TileArguments {
   /**
    * The fields are public and mutable, so changing one after the object is used as a hash key
    * changes its hash code.
    */
   public String abilityId;
   public String garmentSerialNumber;
   public String triggerEventUuid;
   public boolean showOpenTileAppDialog;

   @Override
   public final boolean equals(Object it) {
      if (this == it) {
         return true;
      } else if (it instanceof TileArguments) {
         TileArguments other = (TileArguments)it;
         String value = this.abilityId;
         if (value == null) {
            if (other.abilityId != null) {
               return false;
            }
         } else if (!value.equals(other.abilityId)) {
            return false;
         }

         value = this.garmentSerialNumber;
         if (value == null) {
            if (other.garmentSerialNumber != null) {
               return false;
            }
         } else if (!value.equals(other.garmentSerialNumber)) {
            return false;
         }

         value = this.triggerEventUuid;
         if (value == null) {
            if (other.triggerEventUuid != null) {
               return false;
            }
         } else if (!value.equals(other.triggerEventUuid)) {
            return false;
         }

         return this.showOpenTileAppDialog == other.showOpenTileAppDialog;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      String value = this.abilityId;
      // Each string contributes its hash, or 0 when null, and is combined by xor and then
      // multiplied by 1000003, with int overflow simply wrapping. The flag adds 1231 or 1237, the
      // same values Boolean.hashCode uses, which keeps the result consistent with equals.
      int hash = (value == null ? 0 : value.hashCode()) ^ 1000003;
      hash *= 1000003;
      value = this.garmentSerialNumber;
      hash ^= value == null ? 0 : value.hashCode();
      hash *= 1000003;
      String uuid = this.triggerEventUuid;
      hash ^= uuid == null ? 0 : uuid.hashCode();
      return hash * 1000003 ^ (this.showOpenTileAppDialog ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      String abilityID = this.abilityId;
      String garmentSerialNumber = this.garmentSerialNumber;
      String triggerEventUUID = this.triggerEventUuid;
      boolean isShowOpenTileAppDialog = this.showOpenTileAppDialog;
      // 93 is the fixed text: 20 + 22 + 19 + 26 characters of labels, 1 for the closing brace, and
      // 5 for "false", the longer boolean. Adding the lengths of the three strings, where null
      // counts as "null", gives enough room that the builder never grows.
      StringBuilder builder = new StringBuilder(String.valueOf(abilityID).length() + 93 + String.valueOf(garmentSerialNumber).length() + String.valueOf(triggerEventUUID).length());
      return builder.append("Arguments{abilityID=").append(abilityID).append(", garmentSerialNumber=").append(garmentSerialNumber).append(", triggerEventUUID=").append(triggerEventUUID).append(", isShowOpenTileAppDialog=").append(isShowOpenTileAppDialog).append("}").toString();
   }

   public TileArguments(String abilityId, String garmentSerialNumber, String triggerEventUuid, boolean showOpenTileAppDialog) {
      this.abilityId = abilityId;
      this.garmentSerialNumber = garmentSerialNumber;
      this.triggerEventUuid = triggerEventUuid;
      this.showOpenTileAppDialog = showOpenTileAppDialog;
   }

   /**
    * Leaves all three strings null and the flag false; equals treats two such objects as equal.
    */
   public TileArguments() {
   }
}
