package unnamed;

public abstract class InferenceEvent2 {
    @FieldName(name = "obfuscated_id")
    public abstract String obfuscatedId();

    @FieldName(name = "vendor_id")
    public abstract String vendorId();

    @FieldName(name = "product_id")
    public abstract String productId();

    @FieldName(name = "sku_id")
    public abstract String skuId();

    @FieldName(name = "hardware_version")
    public abstract String hardwareVersion();

    @FieldName(name = "firmware_version")
    public abstract String firmwareVersion();

    @FieldName(name = "duration_ms")
    public abstract int durationMs();

    @FieldName(name = "inference_event")
    public abstract int inferenceEvent();

    /**
     * Returns a builder with nothing preset, unlike ErrorInfo2 and DeviceInfo. Every property,
     * durationMs included, must be set explicitly.
     */
    public static InferenceEventBuilder builder() {
        return new InferenceEventBuilder();
    }
}
