/*
 * Vendor id, product id and SKU triple identifying a gear item, normally made through
 * GearArgumentsBuilder, which refuses to build while any field is null. equals and hashCode
 * dereference all three fields, so they rely on that guarantee.
 */
package unnamed;

public final class GearArguments2 {
    public String vid;
    public String pid;
    public String skuId;

    public GearArguments2() {
    }

    public GearArguments2(String vid, String pid, String skuId) {
        this.vid = vid;
        this.pid = pid;
        this.skuId = skuId;
    }

    public static GearArgumentsBuilder builder() {
        return new GearArgumentsBuilder();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GearArguments2) {
            GearArguments2 that = (GearArguments2) o;
            return (this.vid.equals(that.vid)) && (this.pid.equals(that.pid)) && (this.skuId.equals(that.skuId));
        }
        return false;
    }

    /**
     * vid is xored with 1000003 and multiplied by it, then pid and skuId are folded in the same
     * way, so field order affects the result.
     */
    @Override
    public final int hashCode() {
        return ((this.vid.hashCode() ^ 1000003) * 1000003 ^ this.pid.hashCode()) * 1000003 ^ this.skuId.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.vid;
        String str2 = this.pid;
        String str3 = this.skuId;
        return "Arguments{vid=" + str + ", pid=" + str2 + ", skuId=" + str3 + "}";
    }
}
