package unnamed;

/** An exception signaling low battery on UJT. */
public final class LowBatteryException extends Exception {
    public LowBatteryException(int deviceBattery, int minBattery) {
        // Both values print as percentages, e.g. 12 and 20 give "12% battery. Minimum 20%".
        super("UJT has " + deviceBattery + "% battery. Minimum " + minBattery + "% battery is " +
                "required to proceed.");
    }
}
