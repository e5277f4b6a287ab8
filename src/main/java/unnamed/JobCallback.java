/*
 * Relays one queued job's transport result to its entry's signal, then frees the queue's current
 * slot and starts the next pending job.
 */
package unnamed;

final class JobCallback implements Observer3 {
  /** The surrounding JobQueue that may re-run for next item. */
  final JobQueue2 queue;
  final QueueEntry2 entry;

  public JobCallback(JobQueue2 queue, QueueEntry2 entry) {
    this.queue = queue;
    this.entry = entry;
  }

  @Override
  public final void onComplete() {
  }

  @Override
  public final void onNext(Object value) {
    entry.signal.emit(value);
    entry.signal.complete();

    // Must be cleared before runNext, which returns at once while a job is current.
    queue.current = null;
    queue.runNext();
  }

  @Override
  public final void onError(Throwable t) {
    entry.signal.error(t);

    queue.current = null;
    queue.runNext();
  }
}
