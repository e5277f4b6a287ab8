package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class FirmwareUpdateEvent {
    public abstract UpdateComponent component();

    @SerializedName("new_firmware_version")
    public abstract String newFirmwareVersion();

    @SerializedName("start_percentage")
    public abstract int startPercentage();

    @SerializedName("end_percentage")
    public abstract int endPercentage();

    @SerializedName("duration_ms")
    public abstract int durationMs();

    @SerializedName("no_of_bytes")
    public abstract long noOfBytes();

    /**
     * Returns a builder with nothing preset; all six properties must be set before build()
     * succeeds.
     */
    public static FirmwareUpdateEventBuilder builder() {
        return new FirmwareUpdateEventBuilder();
    }
}
