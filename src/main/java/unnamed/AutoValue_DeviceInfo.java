/*
 * Immutable value behind DeviceInfo that holds the eight properties exactly as the constructor
 * gets them. equals, hashCode and toString all cover the same eight properties, so two instances
 * built from equal arguments are equal and hash alike. equals compares through the DeviceInfo
 * accessors, so it also accepts other DeviceInfo implementations.
 */
package unnamed;

import java.util.Objects;

/**
 * The value class that DeviceInfoBuilder builds: the properties as given, compared by value.
 */
final class AutoValue_DeviceInfo extends DeviceInfo {
    private final String obfuscatedId;
    private final String vendorId;
    private final String productId;
    private final String hardwareVersion;
    private final String firmwareVersion;
    private final int durationMs;
    private final boolean isNegotiated;
    private final ConnectionEndReason reason;

    /**
     * Stores the arguments without checking them. equals later calls equals on the five strings,
     * so they are expected to be non-null, while reason may be null.
     */
    AutoValue_DeviceInfo(String obfuscatedId, String vendorId, String productId, String hardwareVersion,
            String firmwareVersion, int durationMs, boolean isNegotiated, ConnectionEndReason reason) {
        this.obfuscatedId = obfuscatedId;
        this.vendorId = vendorId;
        this.productId = productId;
        this.hardwareVersion = hardwareVersion;
        this.firmwareVersion = firmwareVersion;
        this.durationMs = durationMs;
        this.isNegotiated = isNegotiated;
        this.reason = reason;
    }

    @Override
    public ConnectionEndReason reason() {
        return reason;
    }

    @Override
    public String obfuscatedId() {
        return obfuscatedId;
    }

    @Override
    public String vendorId() {
        return vendorId;
    }

    @Override
    public String productId() {
        return productId;
    }

    @Override
    public String hardwareVersion() {
        return hardwareVersion;
    }

    @Override
    public String firmwareVersion() {
        return firmwareVersion;
    }

    @Override
    public int durationMs() {
        return durationMs;
    }

    @Override
    public boolean isNegotiated() {
        return isNegotiated;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once; anything that is not a DeviceInfo, including null, is
        // unequal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) o;
        // reason goes through Objects.equals, so two null reasons match. The strings use equals
        // and the int and boolean use ==. For example, durationMs 100 against 101 makes the result
        // false whatever else matches.
        return Objects.equals(reason, that.reason())
                && obfuscatedId.equals(that.obfuscatedId())
                && vendorId.equals(that.vendorId())
                && productId.equals(that.productId())
                && hardwareVersion.equals(that.hardwareVersion())
                && firmwareVersion.equals(that.firmwareVersion())
                && durationMs == that.durationMs()
                && isNegotiated == that.isNegotiated();
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same eight properties that equals compares keeps equal values on
        // equal hashes, and it tolerates a null reason.
        return Objects.hash(reason, obfuscatedId, vendorId, productId, hardwareVersion, firmwareVersion,
                durationMs, isNegotiated);
    }

    @Override
    public String toString() {
        return "DeviceInfo{reason=" + reason + ", obfuscatedId=" + obfuscatedId + ", vendorId=" + vendorId
                + ", productId=" + productId + ", hardwareVersion=" + hardwareVersion + ", firmwareVersion="
                + firmwareVersion + ", durationMs=" + durationMs + ", isNegotiated=" + isNegotiated + "}";
    }
}
