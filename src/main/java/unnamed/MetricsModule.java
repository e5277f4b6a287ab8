package unnamed;

/** One metrics module of the account menu. */
public interface MetricsModule<T> {}
