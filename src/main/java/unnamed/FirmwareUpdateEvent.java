/*
 * Read-only record of one firmware update: the component, the new version, the start and end
 * percentages, a duration and a byte count.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class FirmwareUpdateEvent {
    public abstract UpdateComponent getComponent();

    @SerializedName("new_firmware_version")
    public abstract String getNewFirmwareVersion();

    @SerializedName("start_percentage")
    public abstract int getStartPercentage();

    @SerializedName("end_percentage")
    public abstract int getEndPercentage();

    @SerializedName("duration_ms")
    public abstract int getDurationMs();

    @SerializedName("no_of_bytes")
    public abstract long getNoOfBytes();

    /**
     * Presets nothing, so all six properties must be set before build() succeeds.
     */
    public static FirmwareUpdateEventBuilder builder() {
        return new FirmwareUpdateEventBuilder();
    }
}
