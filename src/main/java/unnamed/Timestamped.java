package unnamed;

/** A value with the time in milliseconds at which it passed. */
public final class Timestamped<T> {
    public final long timestamp;
    public final T value;

    public Timestamped(long timestamp, T value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Timestamped(timestampMillis = " + timestamp + ", value = " + value + ")";
    }
}
