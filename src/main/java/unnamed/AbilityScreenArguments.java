/*
 * Arguments for the ability assignment screen: the catalog mode flag, gesture icon, gesture id and
 * garment serial, compared, hashed and printed by value. The four-argument constructor rejects a
 * null string with a NullPointerException that names the field. That check lets equals, hashCode
 * and toString call methods on every string without null checks; the no-argument constructor does
 * not give this guarantee.
 */
package unnamed;

/** A simple value type. */
public final class AbilityScreenArguments {
  public boolean isCatalogScreen;
  public String gestureIcon;
  public String gestureUUID;
  public String garmentSerialNumber;

  public AbilityScreenArguments() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbilityScreenArguments) {
      AbilityScreenArguments other = (AbilityScreenArguments) o;
      if (isCatalogScreen == other.isCatalogScreen
          && gestureIcon.equals(other.gestureIcon)
          && gestureUUID.equals(other.gestureUUID)
          && garmentSerialNumber.equals(other.garmentSerialNumber)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the Boolean.hashCode values for true and false. Each later field is XORed
    // in after multiplying by 1000003, which is what 0xf4243 equals.
    return ((((isCatalogScreen ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ gestureIcon.hashCode()) * 1000003
        ^ gestureUUID.hashCode()) * 1000003
        ^ garmentSerialNumber.hashCode();
  }

  @Override
  public final String toString() {
    boolean isCatalogScreen = this.isCatalogScreen;
    String gestureIcon = this.gestureIcon;
    String gestureUUID = this.gestureUUID;
    String garmentSerialNumber = this.garmentSerialNumber;
    int iconLength = gestureIcon.length();
    int uuidLength = gestureUUID.length();
    int serialLength = garmentSerialNumber.length();
    // The capacity of 85 is the 80 characters of fixed labels plus up to 5 for the printed boolean
    // "false".
    return new StringBuilder(iconLength + 85 + uuidLength + serialLength)
        .append("Arguments{isCatalogScreen=").append(isCatalogScreen)
        .append(", gestureIcon=").append(gestureIcon)
        .append(", gestureUUID=").append(gestureUUID)
        .append(", getGarmentSerialNumber=").append(garmentSerialNumber)
        .append("}").toString();
  }

  public AbilityScreenArguments(boolean isCatalogScreen, String gestureIcon, String gestureUUID, String garmentSerialNumber) {
    this.isCatalogScreen = isCatalogScreen;
    if (gestureIcon == null) {
      throw new NullPointerException("Null gestureIcon");
    }
    this.gestureIcon = gestureIcon;
    if (gestureUUID == null) {
      throw new NullPointerException("Null gestureUUID");
    }
    this.gestureUUID = gestureUUID;
    if (garmentSerialNumber == null) {
      throw new NullPointerException("Null getGarmentSerialNumber");
    }
    this.garmentSerialNumber = garmentSerialNumber;
  }
}
