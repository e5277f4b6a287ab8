/*
 * Cancellation flag and live transport subscription shared by one queued job.
 */
package unnamed;

public final class JobState {

  public boolean cancelled;

  public Subscription subscription;
}
