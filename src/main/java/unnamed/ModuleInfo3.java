package unnamed;

public abstract class ModuleInfo3 {
    @FieldName(name = "module_id")
    public abstract String moduleId();

    @FieldName(name = "firmware_version")
    public abstract String firmwareVersion();

    @FieldName(name = "obfuscated_id")
    public abstract String obfuscatedId();

    @FieldName(name = "vendor_id")
    public abstract String vendorId();

    @FieldName(name = "product_id")
    public abstract String productId();

    @FieldName(name = "duration_ms")
    public abstract int durationMs();

    /**
     * Nothing is preset; all six properties, durationMs included, must be set before build().
     */
    public static ModuleInfoBuilder builder() {
        return new ModuleInfoBuilder();
    }

}
