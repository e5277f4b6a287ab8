/*
 * Holds a legacy garment's vendor, product and sku ids, its serial number and a legacy snap-tag
 * flag. No field is required, so equals, hashCode and toString allow every string to be null.
 * Unlike GearArguments it has no Bundle conversion.
 */
package unnamed;

public final class LegacyGarmentArguments {

    public String vendorId;
    public String productId;
    public String skuId;
    public String garmentSerialNumber;
    public boolean isLegacyLeviSnapTag;

    public LegacyGarmentArguments() {
    }

    /**
     * Assigns without checks, so any of the four strings may be null.
     */
    public LegacyGarmentArguments(String vendorId, String productId, String skuId, String garmentSerialNumber, boolean isLegacyLeviSnapTag) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.skuId = skuId;
        this.garmentSerialNumber = garmentSerialNumber;
        this.isLegacyLeviSnapTag = isLegacyLeviSnapTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LegacyGarmentArguments) {
            LegacyGarmentArguments garmentArguments = (LegacyGarmentArguments) obj;
            String str = this.vendorId;
            // Each string is compared null-aware: two nulls match, and a null never matches a
            // value.
            if (str == null ? garmentArguments.vendorId == null : str.equals(garmentArguments.vendorId)) {
                String str2 = this.productId;
                if (str2 == null ? garmentArguments.productId == null : str2.equals(garmentArguments.productId)) {
                    String str3 = this.skuId;
                    if (str3 == null ? garmentArguments.skuId == null : str3.equals(garmentArguments.skuId)) {
                        String str4 = this.garmentSerialNumber;
                        if ((str4 == null ? garmentArguments.garmentSerialNumber == null : str4.equals(garmentArguments.garmentSerialNumber)) && this.isLegacyLeviSnapTag == garmentArguments.isLegacyLeviSnapTag) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Same folding as GearArguments: XOR in each field's hash, with null counting as 0, then
        // multiply by 1000003 before the next field.
        int hashCode = (((this.vendorId == null ? 0 : this.vendorId.hashCode()) ^ 1000003) * 1000003) ^ (this.productId == null ? 0 : this.productId.hashCode());
        int hashCode2 = (hashCode * 1000003) ^ (this.skuId == null ? 0 : this.skuId.hashCode());
        if (this.garmentSerialNumber != null) {
            i = this.garmentSerialNumber.hashCode();
        }
        // The flag term is 1231 for true and 1237 for false, as Boolean.hashCode gives.
        return ((((hashCode2 * 1000003) ^ i) * 1000003) ^ (true != this.isLegacyLeviSnapTag ? 1237 : 1231));
    }

    @Override
    public final String toString() {
        String str = this.vendorId;
        String str2 = this.productId;
        String str3 = this.skuId;
        String str4 = this.garmentSerialNumber;
        boolean z = this.isLegacyLeviSnapTag;
        // 78 is the fixed text's length plus five for "false", so it is only a starting capacity;
        // null fields print as "null".
        return new StringBuilder(78 + String.valueOf(str).length() + String.valueOf(str2).length() + String.valueOf(str3).length() + String.valueOf(str4).length()).append("Arguments{vid=").append(str).append(", pid=").append(str2).append(", skuId=").append(str3).append(", garmentSerialNumber=").append(str4).append(", isLegacyLeviSnapTag=").append(z).append("}").toString();
    }
}
