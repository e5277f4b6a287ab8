/*
 * Value record for a queued upload that holds its key, file job, result signal and cancellation
 * token, with field-wise equals, hashCode and toString.
 */
package unnamed;

final class QueueEntry2 {
  /**
   * Captured at construction so the log for a skipped job shows where it was queued.
   */
  final Throwable creationTrace = new Exception("TransportJob was queued here");

  public String key;

  public QueuedFile job;

  public Observable2 signal;

  public JobState token;

  public QueueEntry2(String key, QueuedFile job, Observable2 signal, JobState token) {
    // Only key is null-checked; equals and hashCode dereference every field, so a null job, signal
    // or token throws there.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.job = job;
    this.signal = signal;
    this.token = token;
  }

  public QueueEntry2() {
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QueueEntry2) {
      QueueEntry2 other = (QueueEntry2) o;
      return key.equals(other.key)
          && job.equals(other.job)
          && signal.equals(other.signal)
          && token.equals(other.token);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= job.hashCode();
    h *= 1000003;
    h ^= signal.hashCode();
    h *= 1000003;
    h ^= token.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "QueueEntry{key=" + key + ", job=" + job + ", signal=" + signal + ", token=" + token + "}";
  }
}
