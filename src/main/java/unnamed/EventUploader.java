package unnamed;

/** Uploads the batches of the event-metrics pipeline. */
public interface EventUploader {}
