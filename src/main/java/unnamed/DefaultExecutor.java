package unnamed;

/**
 * The key under which call options keep the execution mode of a stub's calls.
 */
public enum DefaultExecutor {
    INSTANCE
}
