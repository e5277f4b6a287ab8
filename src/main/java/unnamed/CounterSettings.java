package unnamed;

/** The counter settings held by ProductPageFragment; no member of it is read yet. */
public final class CounterSettings {}
