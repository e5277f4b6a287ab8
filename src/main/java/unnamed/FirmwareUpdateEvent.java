package unnamed;

public abstract class FirmwareUpdateEvent {
    public abstract UpdateComponent component();

    @FieldName(name = "new_firmware_version")
    public abstract String newFirmwareVersion();

    @FieldName(name = "start_percentage")
    public abstract int startPercentage();

    @FieldName(name = "end_percentage")
    public abstract int endPercentage();

    @FieldName(name = "duration_ms")
    public abstract int durationMs();

    @FieldName(name = "no_of_bytes")
    public abstract long noOfBytes();

    /**
     * Returns a builder with nothing preset; all six properties must be set before build()
     * succeeds.
     */
    public static FirmwareUpdateEventBuilder builder() {
        return new FirmwareUpdateEventBuilder();
    }
}
