/*
 * Cancellation handle returned to whoever subscribes to an enqueued job. Unsubscribing marks the
 * job's JobToken as cancelled and stops the job's stored subscription, if there is one.
 */
package unnamed;

/** Subscription on queued job, including cancellation. */
final class QueueSubscription extends Subscription {
  final JobQueue queue;
  final JobToken state;
  final Observable2 signal;

  public QueueSubscription(JobQueue q, JobToken s, Observable2 o) {
    queue = q;
    state = s;
    signal = o;
  }

  @Override
  public final void onUnsubscribe() {
    JobToken state = this.state;
    state.cancelled = true;
    Subscription subscription = state.subscription;
    if (subscription != null) {
      subscription.unsubscribe();
      state.subscription = null;
    }

    Observable2 o = this.signal;
    // If the observable given at subscription has neither completed nor failed, the slot held by
    // this token is freed and the queue moves on.
    if (!o.isCompletedSuccessfully() && !o.hasFailed()) {
      JobQueue jobQueue = queue;
      jobQueue.release(null, state);
      jobQueue.startNext();
    }
  }
}
