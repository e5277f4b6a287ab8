package unnamed;

/** The registry of the account menu's activities that its metrics read. */
public final class ActivityRegistry {}
