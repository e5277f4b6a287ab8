package unnamed;

public abstract class DeviceErrorCounters {
    @FieldName(name = "batt_faults")
    public abstract int battFaults();

    @FieldName(name = "gear_errs")
    public abstract int gearErrors();

    @FieldName(name = "gear_retries")
    public abstract int gearRetries();

    @FieldName(name = "ble_errs")
    public abstract int bleErrors();

    @FieldName(name = "ble_retries")
    public abstract int bleRetries();

    @FieldName(name = "pm_errs")
    public abstract int pmErrors();

    @FieldName(name = "pm_pairing_keys")
    public abstract int pmPairingKeys();

    @FieldName(name = "imu_errs")
    public abstract int imuErrors();

    @FieldName(name = "gear_attach_events")
    public abstract int gearAttachEvents();

    @FieldName(name = "gear_detach_events")
    public abstract int gearDetachEvents();

    @FieldName(name = "storage_erase_errs")
    public abstract int storageEraseErrors();

    @FieldName(name = "storage_program_errs")
    public abstract int storageProgramErrors();

    @FieldName(name = "storage_bad_blocks")
    public abstract int storageBadBlocks();

    @FieldName(name = "storage_spi_crc_errs")
    public abstract int storageSpiCrcErrors();

    @FieldName(name = "wom_motion_events")
    public abstract int womMotionEvents();

    @FieldName(name = "wom_no_motion_events")
    public abstract int womNoMotionEvents();
}
