package io.intrepid.bose_bmap.interfaces.machines;

import io.intrepid.bose_bmap.interfaces.functional.Actionable1;

/**
 * A fetcher that has notification of some sort that the fetched item has arrived. The methods do not necessarily
 * need to be called in the order they are listed.
 */
public interface FetchGetGot<T, S> extends BlindFetcher {

    /**
     * Initiate the fetch operation.
     */
    @Override
    void fetch();

    /**
     * Get the fetched item and perform any needed notification work.
     */
    void get();

    boolean has();

    T item();

    /**
     * The callback receives the fetched item as its T argument.
     */
    S setGotCallback(Actionable1<T> callback);
}
