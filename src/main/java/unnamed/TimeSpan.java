package unnamed;

/** The time between two moments, in milliseconds; a null start counts as the epoch. */
public final class TimeSpan {
    public final long millis;

    public TimeSpan(Clock start, Clock end) {
        this((end == null ? 0L : end.millis) - (start == null ? 0L : start.millis));
    }

    private TimeSpan(long millis) {
        this.millis = millis;
    }

    public static TimeSpan ofMillis(long millis) {
        return new TimeSpan(millis);
    }

    public boolean isAtLeast(TimeSpan other) {
        return millis >= other.millis;
    }

    public boolean exceeds(TimeSpan other) {
        return millis > other.millis;
    }

    public boolean exceeds(DeviceSettings other) {
        return millis > other.millis;
    }

    public Duration toDuration() {
        return new Duration((int) (millis / 1000L));
    }

    /** A span in whole seconds. */
    public static final class Duration {
        public final int seconds;

        Duration(int seconds) {
            this.seconds = seconds;
        }
    }
}
