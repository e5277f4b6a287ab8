/*
 * Holds the gear picked during onboarding: vendor, product and sku ids, a device address and a
 * new-gear setup flag. Instances compare equal by all five values. toBundle copies the values into
 * an Android Bundle under fixed keys for the next screen. The five-argument constructor requires a
 * vid and a pid; the no-argument constructor leaves every field for callers to assign.
 */
package unnamed;

import android.os.Bundle;

public final class GearArguments {

    /**
     * Each instance has one Bundle, which every toBundle call fills and returns.
     */
    private final Bundle mBundle = new Bundle();

    /**
     * vid is checked before pid, so with both null the error says "Null vid"; sku and address may
     * be null.
     */
    public GearArguments(String vendorId, String productId, String skuId, String address, boolean setupNewGear) {
        if (vendorId == null) {
            throw new NullPointerException("Null vid");
        } else {
            this.vendorId = vendorId;
            if (productId == null) {
                throw new NullPointerException("Null pid");
            } else {
                this.productId = productId;
                this.skuId = skuId;
                this.address = address;
                this.setupNewGear = setupNewGear;
            }
        }
    }

    @Override
    public final String toString() {
        String vid = this.vendorId;
        String pid = this.productId;
        String skuid = this.skuId;
        String address = this.address;
        boolean setupNewGear = this.setupNewGear;
        // 61 is the length of the fixed text plus five for "false", so it is only a starting
        // capacity; a null sku or address prints as "null".
        return new StringBuilder(61 + vid.length() + pid.length() + String.valueOf(skuid).length() + String.valueOf(address).length()).append("Arguments{vid=").append(vid).append(", pid=").append(pid).append(", skuid=").append(skuid).append(", address=").append(address).append(", isSetupNewGear=").append(setupNewGear).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GearArguments) {
            GearArguments gearArguments = (GearArguments) obj;
            if (this.vendorId.equals(gearArguments.vendorId) && this.productId.equals(gearArguments.productId)) {
                String str = this.skuId;
                if (str == null ? gearArguments.skuId == null : str.equals(gearArguments.skuId)) {
                    String str2 = this.address;
                    if (str2 == null ? gearArguments.address == null : str2.equals(gearArguments.address)) {
                        if (this.setupNewGear == gearArguments.setupNewGear) {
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
        // Folds the fields in the order equals compares them: XOR in the next hash, then multiply
        // by 1000003, with a null sku or address counting as 0.
        int hashCode = (((((this.vendorId.hashCode() ^ 1000003) * 1000003) ^ this.productId.hashCode()) * 1000003) ^ (this.skuId == null ? 0 : this.skuId.hashCode())) * 1000003;
        int i = 0;
        if (this.address != null) {
            i = this.address.hashCode();
        }
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (((hashCode ^ i) * 1000003) ^ (true != this.setupNewGear ? 1237 : 1231));
    }

    public String vendorId;
    public String productId;
    public String skuId;
    public String address;
    public boolean setupNewGear;

    public GearArguments() {
    }

    /**
     * Returns the shared mBundle, not a copy, so each call overwrites these five keys in place and
     * any extra keys a caller added stay there.
     */
    public final Bundle toBundle() {
        this.mBundle.putString("vid", this.vendorId);
        this.mBundle.putString("pid", this.productId);
        this.mBundle.putString("skuid", this.skuId);
        this.mBundle.putString("address", this.address);
        this.mBundle.putBoolean("setup_new_gear", this.setupNewGear);
        return this.mBundle;
    }
}
