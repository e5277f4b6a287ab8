package unnamed;

/** Whether the tag is charging; value is the number that the analytics event carries. */
public enum BatteryStatus {
    UNKNOWN(0),
    CHARGING(1),
    DISCHARGING(2);

    public final int value;

    BatteryStatus(int value) {
        this.value = value;
    }
}
