// Stand-in for the owners library's registry of avatar fetchers; no photo service is reachable in this build.
package unnamed;

public final class PhotoFetcherFactory {
}
