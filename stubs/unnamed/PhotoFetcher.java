// Stand-in for the owners library's avatar fetcher of one owner; no photo service is reachable in this build.
package unnamed;

public final class PhotoFetcher {
}
