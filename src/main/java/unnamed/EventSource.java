package unnamed;

/** A source that a presenter subscribes to for its events. */
public interface EventSource {}
