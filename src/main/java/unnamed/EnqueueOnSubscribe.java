/*
 * Runs when an enqueued observable is subscribed. It lets the queue preempt a lower-priority
 * active job, has ErrorHandlerSubscriber call startNext, and returns a QueueSubscription that
 * cancels the job through its token.
 */
package unnamed;

/** On subscribe, checks for preemption and returns a cancellable subscription. */
public final class EnqueueOnSubscribe implements OnSubscribe {
  public final JobQueue queue;
  public final JobToken token;

  public EnqueueOnSubscribe(JobQueue q, JobToken t) {
    this.queue = q;
    this.token = t;
  }

  @Override
  public final Subscription onSubscribe(Observable2 source) {
    JobQueue q = queue;
    JobToken t = token;
    Observable2<?> o = q.checkPreemption();
    ErrorHandlerSubscriber handler = new ErrorHandlerSubscriber(q);
    o.subscribe(new ListenerObserver(handler));
    return new QueueSubscription(q, t, source);
  }
}
