/*
 * Read-only record of one device connection: why it ended, identity strings, hardware and firmware
 * versions, how long it lasted and whether it was negotiated.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class DeviceInfo {
    /**
     * Not preset by builder(), so it stays null unless the builder's public field is assigned.
     */
    public abstract ConnectionEndReason reason();

    @SerializedName("obfuscated_id")
    public abstract String obfuscatedId();

    @SerializedName("vendor_id")
    public abstract String vendorId();

    @SerializedName("product_id")
    public abstract String productId();

    @SerializedName("hardware_version")
    public abstract String hardwareVersion();

    @SerializedName("firmware_version")
    public abstract String firmwareVersion();

    @SerializedName("duration_ms")
    public abstract int durationMs();

    @SerializedName("negotiated")
    public abstract boolean isNegotiated();

    /**
     * Presets every property that build() checks, with both versions as "0.0.0" and empty id
     * strings, so build() succeeds even if the caller sets nothing more.
     */
    public static DeviceInfoBuilder builder() {
        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
        deviceInfoBuilder.setObfuscatedId("");
        deviceInfoBuilder.setVendorId("");
        deviceInfoBuilder.setProductId("");
        deviceInfoBuilder.setHardwareVersion("0.0.0");
        deviceInfoBuilder.setFirmwareVersion("0.0.0");
        deviceInfoBuilder.setDurationMs(0);
        deviceInfoBuilder.setIsNegotiated(false);

        return deviceInfoBuilder;
    }
}
