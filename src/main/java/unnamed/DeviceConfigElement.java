/*
 * Holds one configuration entry for a vendor and product id pair: a key with an optional type and
 * value. Equality, hashing and text form are all built from the five fields. The fields are public
 * and mutable, so changing one changes the hash.
 */
package unnamed;

public final class DeviceConfigElement {

    public int vendorId;

    public int productId;

    public String key;

    public String type;

    public String value;

    public DeviceConfigElement(
            int vendorId,
            int productId,
            String key,
            String type,
            String value
    ) {
        this.vendorId = vendorId;
        this.productId = productId;
        // Only the key is checked, because equals, hashCode and toString call methods on it
        // directly; type and value may be null.
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public DeviceConfigElement() {
    }

    public static DeviceConfigElement create(
            int vendorId,
            int productId,
            String key,
            String type,
            String value
    ) {
        return new DeviceConfigElement(
                vendorId,
                productId,
                key,
                type,
                value
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceConfigElement) {
            DeviceConfigElement that = (DeviceConfigElement) o;
            return vendorId == that.vendorId
                    && productId == that.productId
                    && key.equals(that.key)
                    && (type == null ? that.type == null : type.equals(that.type))
                    && (value == null ? that.value == null : value.equals(that.value));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003, with
        // int overflow wrapping. A null type or value adds 0, which agrees with equals treating
        // two nulls as equal.
        int h = 1000003;
        h ^= vendorId;
        h *= 1000003;
        h ^= productId;
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // The 85 covers the fixed text, 29+12+6+7+8+1 = 63 characters, plus 11 for each int at its
        // longest (-2147483648), so the builder seldom has to grow.
        return new StringBuilder(key.length() + 85 + String.valueOf(type).length() + String.valueOf(value).length())
                .append("DeviceConfigElement{vendorId=").append(vendorId)
                .append(", productId=").append(productId)
                .append(", key=").append(key)
                .append(", type=").append(type)
                .append(", value=").append(value)
                .append("}")
                .toString();
    }

}
