package unnamed;

public final class DeviceStats {
    public boolean connected;
    /**
     * Starts as UNKNOWN so status is never null before it is set.
     */
    public ConnectionEndReason status = ConnectionEndReason.UNKNOWN;
    public long startTime;
    public long endTime;
    public long bytesIn;
    public long bytesOut;
    /** When the firmware transfer started, then when it completed; DFU event durations count from it. */
    public long dfuTimestamp;

    public DeviceStats() {
    }
}
