package unnamed;

/** Cancellation state and running subscription of a queued job. */
public final class JobToken {
  /**
   * Once true, startNext never subscribes the job.
   */
  public boolean cancelled;
  /**
   * Null until startNext subscribes the job; cleared after unsubscribing.
   */
  public Subscription subscription;
}
