package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

public final class JobQueue2 {
  public static final String TAG = JobQueue2.class.getSimpleName();

  public boolean paused = false;

  public final LinkedBlockingDeque<QueueEntry2> pending = new LinkedBlockingDeque<>();

  /**
   *  The entry that is currently running. May be {@code null} if there is no active job.
   */
  QueueEntry2 current;

  /**
   * Runs at most one job at a time. It returns while one is current or the queue is paused.
   * Entries without observers are dropped, and the next entry is tried recursively.
   */
  public final void runNext() {
    if (current != null) {
      return;
    }
    if (paused) {
      return;
    }

    QueueEntry2 entry = pending.poll();
    if (entry != null) {
      if (!entry.signal.hasObservers()) {
        FileLogger.logWarningWithException(TAG, "Queued job had no observers, skipping",
            entry.creationTrace);
        // Run the next op
        runNext();
        return;
      }

      // Set before subscribing, so a callback that clears current and calls runNext starts the
      // next job.
      current = entry;

      // Run the next job
      QueuedFile job = entry.job;
      Observable2 source = job.uploader.uploadFile(job.file);
      Subscription transportSubscription = source.subscribe(new JobCallback(this, entry));

      JobState state = entry.token;
      // Cancellation may arrive during subscribe, so the fresh transport is unsubscribed here.
      if (state.cancelled) {
        transportSubscription.unsubscribe();
        return;
      }

      state.subscription = transportSubscription;
    }
  }
}
