package unnamed;

import java.util.WeakHashMap;

public final class ThreadLocalRegistry {
     /**
      * Weak keys let entries for finished, unreachable threads be dropped automatically.
      */
     public final WeakHashMap<Thread, SlotCache> threadPools;

    public ThreadLocalRegistry() {
        this.threadPools = new WeakHashMap<>();
        new ThreadStateLocal(this);
    }
}
