package unnamed;

/** A second optional setting of the event-metrics pipeline. */
public interface ConfigValue2 {}
