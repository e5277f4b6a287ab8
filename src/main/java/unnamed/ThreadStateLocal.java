/*
 * ThreadLocal whose first get on each thread creates a new SlotCache and records it under that
 * thread in the owner's threadPools map, so the owner can see every thread's cache.
 */
package unnamed;

final class ThreadStateLocal extends ThreadLocal {
    final ThreadLocalRegistry owner;

    public ThreadStateLocal(final ThreadLocalRegistry owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected final Object initialValue() {
        SlotCache slotCache = new SlotCache();
        Thread thread = Thread.currentThread();

        // The lock is needed because WeakHashMap is not synchronized and is shared by all threads;
        // its weak keys let an entry go once its thread is collected.
        synchronized (owner.threadPools) {
            owner.threadPools.put(thread, slotCache);
        }

        return slotCache;
    }
}
