package unnamed;

/**
 * The channel over which the calls of a remote service are made.
 */
public interface MessageSource {
}
