package io.intrepid.bose_bmap.interfaces.machines;

// Named this way to imply no notification of the fetch being complete, but it's a fetch nonetheless.
public interface BlindFetcher {
    void fetch();
    /**
     * Returns a BlindFetcher, so calls can be chained, e.g. permitCaching(true).fetch().
     */
    BlindFetcher permitCaching(boolean permitCaching);
}
