package unnamed;

/** The lifecycle states of an activity, in the order it goes through them. */
public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
