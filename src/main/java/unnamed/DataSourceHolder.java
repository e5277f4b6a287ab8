package unnamed;

/** Holds the data source of the account menu's metrics. */
public interface DataSourceHolder {}
