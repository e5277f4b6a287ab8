package unnamed;

/**
 * How the calls of a client stub give their results: FUTURE hands back a future.
 */
public enum ExecutionMode {
    FUTURE
}
