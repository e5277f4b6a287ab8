/*
 * Read-only set of sixteen int counters about one device: faults, errors and retries per
 * subsystem, pairing keys, storage failures, gear attach and detach counts, and wom motion and
 * no-motion events. Every accessor carries a Gson key name, so renaming a method leaves its key
 * unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class DeviceErrorCounters {
    /**
     * Accessor names differ from their keys in places, where errs becomes errors, so search by key
     * when matching JSON.
     */
    @SerializedName("batt_faults")
    public abstract int battFaults();

    @SerializedName("gear_errs")
    public abstract int gearErrors();

    @SerializedName("gear_retries")
    public abstract int gearRetries();

    @SerializedName("ble_errs")
    public abstract int bleErrors();

    @SerializedName("ble_retries")
    public abstract int bleRetries();

    @SerializedName("pm_errs")
    public abstract int pmErrors();

    @SerializedName("pm_pairing_keys")
    public abstract int pmPairingKeys();

    @SerializedName("imu_errs")
    public abstract int imuErrors();

    @SerializedName("gear_attach_events")
    public abstract int gearAttachEvents();

    @SerializedName("gear_detach_events")
    public abstract int gearDetachEvents();

    @SerializedName("storage_erase_errs")
    public abstract int storageEraseErrors();

    @SerializedName("storage_program_errs")
    public abstract int storageProgramErrors();

    @SerializedName("storage_bad_blocks")
    public abstract int storageBadBlocks();

    @SerializedName("storage_spi_crc_errs")
    public abstract int storageSpiCrcErrors();

    @SerializedName("wom_motion_events")
    public abstract int womMotionEvents();

    @SerializedName("wom_no_motion_events")
    public abstract int womNoMotionEvents();
}
