/*
 * Uses the bus's sticky event of one class as the cached value, leaving fetch() to subclasses;
 * provide() returns null when no such event is held.
 */
package io.intrepid.bose_bmap.service.bmap;

import org.greenrobot.eventbus.EventBus;

abstract class ClassFetchingProvider<T> implements FetchingProvider<T> {

    private final EventBus bus;
    private final Class klass;

    @Override
    public final T provide() {
        return (T) bus.getStickyEvent(klass);
    }

    public ClassFetchingProvider(EventBus bus, Class klass) {
        this.bus = bus;
        this.klass = klass;
    }
}
