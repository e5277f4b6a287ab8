package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds 28 Span slots in an atomic reference array, with a volatile hit counter; ThreadStateLocal
 * gives each thread its own.
 */
public final class SlotCache {
    public final AtomicReferenceArray<Span> slots;
    public final int capacity;
    public volatile int hitCount;

    public SlotCache() {
        slots = new AtomicReferenceArray<>(28);
        capacity = 28;
    }

}
