package unnamed;

/** The optional settings group of the account menu's metrics. */
public interface DependencyGroup {}
