/*
 * A value object pairing a job with its priority, the observable that carries the job's results,
 * the JobToken used for cancellation, and a PauseToken. JobQueue holds these entries in its heap
 * and as its active entry. equals, hashCode and toString each use all five of those fields.
 */
package unnamed;

/** Keeps track of priority, job, result and subscription. */
final class QueueEntry<JobT, ResultT> {
  /** Job priority */
  public Priority2 priority;

  /** Job to execute */
  public Object job;

  /** Emits the job's result. */
  public Observable2 signal;

  /** subscription state for cancellation. */
  public JobToken token;

  private PauseToken pauseToken;

  public QueueEntry(
      Priority2 priority,
      Object job,
      Observable2 signal,
      JobToken token,
      PauseToken pauseToken,
      byte[] unusedBytes,
      byte[] unusedBytes2) {
    new Exception("TransportJob was queued here");
    // A priority is required because the queue's comparator reads priority.ordinal() on every
    // entry it orders.
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    this.job = job;
    this.signal = signal;
    this.token = token;
    this.pauseToken = pauseToken;
  }

  public QueueEntry() {
    new Exception("TransportJob was queued here");
  }

  @SuppressWarnings({"unchecked", "PMD.DoNotCallSystemExit", "PMD.AptFormatterForToString"})
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof QueueEntry) {
      QueueEntry<?, ?> one = (QueueEntry<?, ?>) obj;
      // Field-by-field equality. Each of this entry's fields is dereferenced, so a null field here
      // throws NullPointerException.
      return this.priority.equals(one.priority)
          && this.job.equals(one.job)
          && this.signal.equals(one.signal)
          && this.token.equals(one.token)
          && this.pauseToken.equals(one.pauseToken);
    }
    return false;
  }

  @SuppressWarnings({"PMD.AvoidNonConstructorInvocationForToString", "PMD.AptFormatterForToString"})
  @Override
  public final int hashCode() {
    int h = 1;
    // Each step multiplies the running hash by 1000003 and XORs in the next field's hash. The
    // fields are taken in the same order equals uses, so equal entries hash alike.
    h = (h * 1000003) ^ this.priority.hashCode();
    h = (h * 1000003) ^ this.job.hashCode();
    h = (h * 1000003) ^ this.signal.hashCode();
    h = (h * 1000003) ^ this.token.hashCode();
    h = (h * 1000003) ^ this.pauseToken.hashCode();
    return h;
  }

  @SuppressWarnings({"unchecked", "PMD.DoNotCallSystemExit", "PMD.AptFormatterForToString"})
  @Override
  public final String toString() {
    Object obj1 = this.priority;
    Object obj2 = this.job;
    Object obj3 = this.signal;
    Object obj4 = this.token;
    Object obj5 = this.pauseToken;
    int priorityLength = String.valueOf(obj1).length();
    int jobLength = String.valueOf(obj2).length();
    int signalLength = String.valueOf(obj3).length();
    int tokenLength = String.valueOf(obj4).length();
    int prefixLength = "QueueEntry{priority=".length();
    // Sized exactly. The five labels plus the closing brace add 20 + 6 + 9 + 8 + 13 + 1 = 57
    // characters to the field texts, so a HIGH priority alone brings it to 61 before the other
    // fields.
    int capacity =
        priorityLength
            + jobLength
            + signalLength
            + tokenLength
            + String.valueOf(obj5).length()
            + prefixLength
            + ", job=".length()
            + ", signal=".length()
            + ", token=".length()
            + ", pauseToken=".length()
            + 1;
    StringBuilder builder = new StringBuilder(capacity);
    builder.append("QueueEntry{priority=");
    builder.append(obj1);
    builder.append(", job=");
    builder.append(obj2);
    builder.append(", signal=");
    builder.append(obj3);
    builder.append(", token=");
    builder.append(obj4);
    builder.append(", pauseToken=");
    builder.append(obj5);
    builder.append('}');
    return builder.toString();
  }
}
