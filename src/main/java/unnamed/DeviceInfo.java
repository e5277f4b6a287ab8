package unnamed;

public abstract class DeviceInfo {
    public abstract ConnectionEndReason reason();

    @FieldName(name = "obfuscated_id")
    public abstract String obfuscatedId();

    @FieldName(name = "vendor_id")
    public abstract String vendorId();

    @FieldName(name = "product_id")
    public abstract String productId();

    @FieldName(name = "hardware_version")
    public abstract String hardwareVersion();

    @FieldName(name = "firmware_version")
    public abstract String firmwareVersion();

    @FieldName(name = "duration_ms")
    public abstract int durationMs();

    @FieldName(name = "negotiated")
    public abstract boolean isNegotiated();

    /**
     * Presets all seven required properties, with both versions "0.0.0" and duration 0, so build()
     * succeeds even if nothing else is set. reason stays null.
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
