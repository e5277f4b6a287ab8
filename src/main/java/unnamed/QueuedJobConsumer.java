/*
 * Passes each value a running job emits, a pair of AuditConfigProto and raw bytes, onto the
 * entry's signal, so subscribers of the enqueued observable receive the job's results.
 */
package unnamed;

import android.util.Pair;

/** Forwards each result of a job onto its entry's signal. */
public final class QueuedJobConsumer implements EventListener {
  public final QueueEntry entry;

  public QueuedJobConsumer(QueueEntry queueEntry) {
    entry = queueEntry;
  }

  @Override
  public final void accept(Object obj) {
    QueueEntry queueEntry = entry;
    @SuppressWarnings(value = "PMD.DoNotCallSystemExit")
    Pair<AuditConfigProto, byte[]> p = (Pair<AuditConfigProto, byte[]>) obj;
    String tag = JobQueue.TAG;
    queueEntry.signal.emit(p);
  }
}
