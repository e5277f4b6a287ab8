package unnamed;

import java.util.Comparator;

/**
 * Orders counters by their timestamp, newest first, so the latest entry of a name comes before
 * older ones.
 */
public final class CounterComparator implements Comparator<Counter> {
    private final int comparatorKind;

    public CounterComparator(int comparatorKind) {
        this.comparatorKind = comparatorKind;
    }

    @Override
    public final int compare(Counter first, Counter second) {
        return Long.compare(second.timestamp, first.timestamp);
    }
}
