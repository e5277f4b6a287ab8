/*
 * Runs one cache-or-request cycle for a value of type T delivered over an EventBus. fetch() hands
 * the provider's current value to got() when caching allows. Otherwise get() registers this object
 * on the bus and runs the request. Subclasses declare @Subscribe methods that call got(), which
 * invokes the callback and then unregisters.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.interfaces.functional.Actionable1;
import io.intrepid.bose_bmap.interfaces.functional.Functioned0;
import io.intrepid.bose_bmap.interfaces.machines.BlindFetcher;
import io.intrepid.bose_bmap.interfaces.machines.FetchGetGot;

import org.greenrobot.eventbus.EventBus;

abstract class CDFGG<T> implements FetchGetGot<T, CDFGG<T>> {
    private final Functioned0<T> provider;
    private final Runnable fetcher;
    private EventBus bus;
    private Actionable1<T> callback;
    private boolean prohibitCaching;

    public CDFGG(final FetchingProvider<T> fetchingProvider, EventBus bus) {
        this(new Functioned0<T>() {
            @Override
            public T perform() {
                return fetchingProvider.provide();
            }
        }, new Runnable() {
            @Override
            public void run() {
                fetchingProvider.fetch();
            }
        }, bus);

        // Caching stays permitted until permitCaching(false) is called.
        prohibitCaching = false;
    }

    @Override
    public void fetch() {
        if (has()) {
            got(item());
            return;
        }
        get();
    }

    @Override
    public void get() {
        // Registering before the request runs means a reply posted during fetcher.run() still
        // finds a subscriber.
        bus.register(this);
        fetcher.run();
    }

    public void got(T result) {
        if (callback != null)
            callback.perform(result);
        bus.unregister(this);
    }

    @Override
    public boolean has() {
        // item() is re-read on every check, so the cache reflects the provider's value at that
        // moment.
        return !prohibitCaching && item() != null;
    }

    @Override
    public T item() {
        return provider.perform();
    }

    public CDFGG(Functioned0<T> provider, Runnable fetcher, EventBus bus) {
        this.provider = provider;
        this.fetcher = fetcher;
        this.bus = bus;
    }

    @Override
    public BlindFetcher permitCaching(boolean permit) {
        prohibitCaching = !permit;
        return this;
    }

    @Override
    public CDFGG<T> setGotCallback(Actionable1<T> callback) {
        this.callback = callback;
        return this;
    }

}
