package unnamed;

/** Looks up the account menu's visual elements for its metrics. */
public final class ResourceLookupHelper {}
