package unnamed;

/** The metrics modules of the account menu, by name. */
public interface MetricsModuleRegistry {}
