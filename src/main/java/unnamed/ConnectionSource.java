package unnamed;

/** Where a ConnectionTracker learns of connections. */
public interface ConnectionSource {
}
