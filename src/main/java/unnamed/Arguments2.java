/*
 * Value holder for an ability ID, an optional garment serial number, an optional trigger-event
 * UUID and two boolean flags, with value-based equals, hashCode and toString. The nullable strings
 * and both flags all take part in equality, so two instances match only when every field matches.
 */
package unnamed;

public final class Arguments2 {

    /**
     * Must be non-null before equals or hashCode is called, since both dereference it; neither
     * constructor checks it.
     */
    public String abilityId;

    public String garmentSerialNumber;

    public String triggerEventUuid;

    public boolean isFromProductPage;

    public boolean isFromCatalogScreen;

    /**
     * Leaves the strings null and both flags false.
     */
    public Arguments2() {
    }

    /**
     * abilityId is compared directly. The serial number and UUID are compared null-safely: two
     * nulls match, and a null never matches a non-null. The flags are compared last.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Arguments2) {
            Arguments2 other = (Arguments2) object;
            if (abilityId.equals(other.abilityId)) {
                String serialNumber = garmentSerialNumber;
                if (serialNumber == null) {
                    if (other.garmentSerialNumber == null) {
                        String uuid = triggerEventUuid;
                        if (uuid == null) {
                            if (other.triggerEventUuid == null && isFromProductPage == other.isFromProductPage && isFromCatalogScreen == other.isFromCatalogScreen) {
                                return true;
                            }
                        } else if (uuid.equals(other.triggerEventUuid) && isFromProductPage == other.isFromProductPage && isFromCatalogScreen == other.isFromCatalogScreen) {
                            return true;
                        }
                    }
                } else if (serialNumber.equals(other.garmentSerialNumber)) {
                    String uuid = triggerEventUuid;
                    if (uuid == null) {
                        if (other.triggerEventUuid == null && isFromProductPage == other.isFromProductPage && isFromCatalogScreen == other.isFromCatalogScreen) {
                            return true;
                        }
                    } else if (uuid.equals(other.triggerEventUuid) && isFromProductPage == other.isFromProductPage && isFromCatalogScreen == other.isFromCatalogScreen) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order by XOR with the running value and then multiplying
        // by 1000003, so field order changes the result; a null string contributes 0.
        int hashCode = ((abilityId.hashCode() ^ 1000003) * 1000003) ^ (garmentSerialNumber == null ? 0 : garmentSerialNumber.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. catalogBit
        // starts at the true value and is switched below when the flag is false.
        int catalogBit = 1231;
        int partialHash = ((hashCode * 1000003) ^ (triggerEventUuid == null ? 0 : triggerEventUuid.hashCode())) * 1000003;
        int productBit = true != isFromProductPage ? 1237 : 1231;
        if (true != isFromCatalogScreen) {
            catalogBit = 1237;
        }
        return ((partialHash ^ productBit) * 1000003) ^ catalogBit;
    }

    @Override
    public final String toString() {
        String abilityId = this.abilityId;
        String serialNumber = garmentSerialNumber;
        String uuid = triggerEventUuid;
        boolean fromProductPage = isFromProductPage;
        boolean fromCatalogScreen = isFromCatalogScreen;
        // Capacity 114 is the 104 characters of fixed labels plus 5 for each boolean at its
        // longest, "false". String.valueOf makes a null field count as the 4 characters of "null".
        return new StringBuilder(String.valueOf(abilityId).length() + 114 + String.valueOf(serialNumber).length() + String.valueOf(uuid).length()).append("Arguments{abilityID=").append(abilityId).append(", garmentSerialNumber=").append(serialNumber).append(", triggerEventUUID=").append(uuid).append(", isFromProductPage=").append(fromProductPage).append(", isFromCatalogScreen=").append(fromCatalogScreen).append("}").toString();
    }

    /**
     * Stores the values as given, with no null checks.
     */
    public Arguments2(String abilityId, String garmentSerialNumber, String triggerEventUuid, boolean isFromProductPage, boolean isFromCatalogScreen) {
        this.abilityId = abilityId;
        this.garmentSerialNumber = garmentSerialNumber;
        this.triggerEventUuid = triggerEventUuid;
        this.isFromProductPage = isFromProductPage;
        this.isFromCatalogScreen = isFromCatalogScreen;
    }
}
