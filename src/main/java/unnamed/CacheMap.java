package unnamed;

/**
 * Describes one method of a remote service, from its request type to its response type; made
 * once and kept by FutureWrappers.
 */
public final class CacheMap<Req, Resp> {
}
