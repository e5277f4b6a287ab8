/*
 * Immutable FirmwareCommon produced by FirmwareCommonTypeAdapter.read. It holds three non-null
 * strings and gives value-based equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

final class FirmwareCommonValue extends FirmwareCommon {
    private final String key;
    private final String type;
    private final String value;

    /**
     * Checks the arguments in the order key, type, value and throws on the first null. For
     * example, (null, null, "v") reports "Null key", because key is checked first.
     */
    public FirmwareCommonValue(String string, String string2, String string3) {
        block4: {
            block3: {
                if (string == null) break block3;
                this.key = string;
                if (string2 == null) break block4;
                this.type = string2;
                if (string3 == null) {
                    throw new NullPointerException("Null value");
                }
                this.value = string3;
                return;
            }
            throw new NullPointerException("Null key");
        }
        throw new NullPointerException("Null type");
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Compares through the accessors, so any FirmwareCommon with equal key, type and value
        // counts as equal, not only this class.
        if (object instanceof FirmwareCommon) {
            FirmwareCommon firmwareCommon = (FirmwareCommon)object;
            if (this.key.equals(firmwareCommon.key()) && this.type.equals(firmwareCommon.type()) && this.value.equals(firmwareCommon.value())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes with the multiplier 1000003, in the same field order as equals,
        // so equal objects hash alike.
        return ((this.key.hashCode() ^ 1000003) * 1000003 ^ this.type.hashCode()) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.key;
        String string2 = this.type;
        String string3 = this.value;
        // 35 is the length of the fixed text around the three values, so the builder is sized
        // exactly.
        return new StringBuilder(35 + string.length() + string2.length() + string3.length()).append("FirmwareCommon{key=").append(string).append(", type=").append(string2).append(", value=").append(string3).append("}").toString();
    }

    @Override
    @SerializedName("key")
    public String key() {
        return this.key;
    }

    @Override
    @SerializedName("type")
    public String type() {
        return this.type;
    }

    @Override
    @SerializedName("value")
    public String value() {
        return this.value;
    }
}
