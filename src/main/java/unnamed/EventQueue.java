package unnamed;

/** A queue of events handed from a producer to the one that handles them. */
public interface EventQueue<T> {}
