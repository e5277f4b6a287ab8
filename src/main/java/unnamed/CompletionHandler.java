/*
 * Finishes one queued job. A null throwable completes the entry's signal and any other throwable
 * errors it; then the queue frees its slot and starts the next job.
 */
package unnamed;

/** Finishes the entry's signal, releases it and starts the next job. */
public final class CompletionHandler implements EventListener {
  public final JobQueue queue;
  public final QueueEntry entry;
  public final QueueEntry entry2;

  public CompletionHandler(JobQueue jobQueue, QueueEntry queueEntry, QueueEntry queueEntry2) {
    queue = jobQueue;
    entry = queueEntry;
    entry2 = queueEntry2;
  }

  @Override
  public final void accept(Object obj) {
    JobQueue queue = this.queue;
    QueueEntry entry = this.entry;
    QueueEntry entry2 = this.entry2;
    Throwable throwable = (Throwable) obj;
    if (throwable == null) {
      entry.signal.complete();
    } else {
      entry.signal.error(throwable);
    }
    // release clears activeEntry only while entry2 is still the active entry, which lets startNext
    // begin another job.
    queue.release(entry2, null);
    queue.startNext();
  }
}
