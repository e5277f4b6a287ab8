/*
 * Holds sixteen int counters named after ble, gear, pm, imu, storage, wom and batt activity as an
 * immutable DeviceErrorCounters value. The constructor copies them into final fields, and each
 * accessor returns one field. equals, hashCode and toString walk the same sixteen fields in the
 * same order. Each accessor carries a @SerializedName with the snake_case key for that counter,
 * such as ble_errs for bleErrors.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

final class TagStatsInfo extends DeviceErrorCounters {

    /**
     * Arguments are stored as given with no range check, so negative counts are kept. Because all
     * sixteen are plain ints, the compiler cannot catch two counters passed in swapped positions.
     */
    public TagStatsInfo(int bleRetries, int bleErrs, int gearRetries, int gearErrs, int gearAttachEvents, int gearDetachEvents, int pmPairingKeys, int pmErrs, int imuErrs, int storageSpiCrcErrs, int storageEraseErrs, int storageProgramErrs, int storageBadBlocks, int womMotionEvents, int womNoMotionEvents, int battFaults) {
        this.bleRetries = bleRetries;
        this.bleErrs = bleErrs;
        this.gearRetries = gearRetries;
        this.gearErrs = gearErrs;
        this.gearAttachEvents = gearAttachEvents;
        this.gearDetachEvents = gearDetachEvents;
        this.pmPairingKeys = pmPairingKeys;
        this.pmErrs = pmErrs;
        this.imuErrs = imuErrs;
        this.storageSpiCrcErrs = storageSpiCrcErrs;
        this.storageEraseErrs = storageEraseErrs;
        this.storageProgramErrs = storageProgramErrs;
        this.storageBadBlocks = storageBadBlocks;
        this.womMotionEvents = womMotionEvents;
        this.womNoMotionEvents = womNoMotionEvents;
        this.battFaults = battFaults;
    }

    @SerializedName("ble_retries")
    @Override
    public int bleRetries() {
        return bleRetries;
    }

    /**
     * Accessor names spell out Errors while the field and JSON key keep errs: bleErrors() returns
     * bleErrs and is annotated ble_errs.
     */
    @SerializedName("ble_errs")
    @Override
    public int bleErrors() {
        return bleErrs;
    }

    @SerializedName("gear_retries")
    @Override
    public int gearRetries() {
        return gearRetries;
    }

    @SerializedName("gear_errs")
    @Override
    public int gearErrors() {
        return gearErrs;
    }

    @SerializedName("gear_attach_events")
    @Override
    public int gearAttachEvents() {
        return gearAttachEvents;
    }

    @SerializedName("gear_detach_events")
    @Override
    public int gearDetachEvents() {
        return gearDetachEvents;
    }

    @SerializedName("pm_pairing_keys")
    @Override
    public int pmPairingKeys() {
        return pmPairingKeys;
    }

    @SerializedName("pm_errs")
    @Override
    public int pmErrors() {
        return pmErrs;
    }

    @SerializedName("imu_errs")
    @Override
    public int imuErrors() {
        return imuErrs;
    }

    @SerializedName("storage_spi_crc_errs")
    @Override
    public int storageSpiCrcErrors() {
        return storageSpiCrcErrs;
    }

    @SerializedName("storage_erase_errs")
    @Override
    public int storageEraseErrors() {
        return storageEraseErrs;
    }

    @SerializedName("storage_program_errs")
    @Override
    public int storageProgramErrors() {
        return storageProgramErrs;
    }

    @SerializedName("storage_bad_blocks")
    @Override
    public int storageBadBlocks() {
        return storageBadBlocks;
    }

    @SerializedName("wom_motion_events")
    @Override
    public int womMotionEvents() {
        return womMotionEvents;
    }

    @SerializedName("wom_no_motion_events")
    @Override
    public int womNoMotionEvents() {
        return womNoMotionEvents;
    }

    @SerializedName("batt_faults")
    @Override
    public int battFaults() {
        // Last counter; it is also the last term in equals, hashCode and toString.
        return battFaults;
    }

    /**
     * Accepts any DeviceErrorCounters and reads the other side through its accessors. Another
     * implementation holding the same sixteen values is therefore equal to this one.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof DeviceErrorCounters) {
            DeviceErrorCounters tagStatsInfo = (DeviceErrorCounters) o;
            // All sixteen comparisons are on primitives, so there is no null case; one differing
            // counter makes the whole result false.
            return bleRetries == tagStatsInfo.bleRetries()
                    && bleErrs == tagStatsInfo.bleErrors()
                    && gearRetries == tagStatsInfo.gearRetries()
                    && gearErrs == tagStatsInfo.gearErrors()
                    && gearAttachEvents == tagStatsInfo.gearAttachEvents()
                    && gearDetachEvents == tagStatsInfo.gearDetachEvents()
                    && pmPairingKeys == tagStatsInfo.pmPairingKeys()
                    && pmErrs == tagStatsInfo.pmErrors()
                    && imuErrs == tagStatsInfo.imuErrors()
                    && storageSpiCrcErrs == tagStatsInfo.storageSpiCrcErrors()
                    && storageEraseErrs == tagStatsInfo.storageEraseErrors()
                    && storageProgramErrs == tagStatsInfo.storageProgramErrors()
                    && storageBadBlocks == tagStatsInfo.storageBadBlocks()
                    && womMotionEvents == tagStatsInfo.womMotionEvents()
                    && womNoMotionEvents == tagStatsInfo.womNoMotionEvents()
                    && battFaults == tagStatsInfo.battFaults();
        }
        // null and any object that is not a DeviceErrorCounters are unequal.
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with bleRetries XOR 1000003 (0xf4243), then for each later counter multiplies by
        // 1000003 and XORs it in, wrapping on overflow. For bleRetries 5 the seed is 5 ^ 1000003 =
        // 1000006. Because each step multiplies first, swapping two counters' values usually
        // changes the hash, and two TagStatsInfo instances that are equal hash alike.
        return (((((((((((((((bleRetries ^ 0xf4243) * 1000003 ^ bleErrs) * 1000003 ^ gearRetries) * 1000003
                ^ gearErrs) * 1000003 ^ gearAttachEvents) * 1000003 ^ gearDetachEvents) * 1000003 ^ pmPairingKeys)
                * 1000003 ^ pmErrs) * 1000003 ^ imuErrs) * 1000003 ^ storageSpiCrcErrs) * 1000003
                ^ storageEraseErrs) * 1000003 ^ storageProgramErrs) * 1000003 ^ storageBadBlocks) * 1000003
                ^ womMotionEvents) * 1000003 ^ womNoMotionEvents) * 1000003 ^ battFaults;
    }

    @Override
    public final String toString() {
        // Labels use the field names, bleErrs rather than bleErrors, and the prefix JQTagStatsInfo
        // differs from the class name; every counter is printed, zeros included.
        return "JQTagStatsInfo{"
                + "bleRetries=" + bleRetries + ", "
                + "bleErrs=" + bleErrs + ", "
                + "gearRetries=" + gearRetries + ", "
                + "gearErrs=" + gearErrs + ", "
                + "gearAttachEvents=" + gearAttachEvents + ", "
                + "gearDetachEvents=" + gearDetachEvents + ", "
                + "pmPairingKeys=" + pmPairingKeys + ", "
                + "pmErrs=" + pmErrs + ", "
                + "imuErrs=" + imuErrs + ", "
                + "storageSpiCrcErrs=" + storageSpiCrcErrs + ", "
                + "storageEraseErrs=" + storageEraseErrs + ", "
                + "storageProgramErrs=" + storageProgramErrs + ", "
                + "storageBadBlocks=" + storageBadBlocks + ", "
                + "womMotionEvents=" + womMotionEvents + ", "
                + "womNoMotionEvents=" + womNoMotionEvents + ", "
                + "battFaults=" + battFaults
                + "}";
    }

    /**
     * All sixteen counters are final ints, fixed after construction; final-field semantics make
     * them visible to other threads without further synchronization.
     */
    private final int bleRetries;
    private final int bleErrs;
    private final int gearRetries;
    private final int gearErrs;
    private final int gearAttachEvents;
    private final int gearDetachEvents;
    private final int pmPairingKeys;
    private final int pmErrs;
    private final int imuErrs;
    private final int storageSpiCrcErrs;
    private final int storageEraseErrs;
    private final int storageProgramErrs;
    private final int storageBadBlocks;
    private final int womMotionEvents;
    private final int womNoMotionEvents;
    private final int battFaults;
}
