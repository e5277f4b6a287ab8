package unnamed;

import java.util.WeakHashMap;

public final class ThreadLocalRegistry {
     /**
      * Weak keys let entries for finished, unreachable threads be dropped automatically.
      */
     public final WeakHashMap<Thread, SlotCache> threadPools;
     /** Each thread's own cache, recorded in threadPools on that thread's first get. */
     public final ThreadLocal<SlotCache> slotCaches;

    public ThreadLocalRegistry() {
        this.threadPools = new WeakHashMap<>();
        this.slotCaches = new ThreadStateLocal(this);
    }
}
