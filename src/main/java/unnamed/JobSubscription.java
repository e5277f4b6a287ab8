package unnamed;

final class JobSubscription extends Subscription {
  final JobQueue2 queue;
  final JobState state;
  final Observable2 subscriber;

  public JobSubscription(JobQueue2 queue, JobState state, Observable2 subscriber) {
    this.queue = queue;
    this.state = state;
    this.subscriber = subscriber;
  }

  @Override
  public final void onUnsubscribe() {
    // Cancel the current transportJob.
    JobState state = this.state;
    // Set first, so runNext unsubscribes a transport that subscribes after this point.
    state.cancelled = true;
    Subscription subscription = state.subscription;
    if (subscription != null) {
      subscription.unsubscribe();
      state.subscription = null;
    }
    // If this is the current entry and the subscriber's stream has not ended, clear it and run the next job.
    if (queue.current != null && queue.current.token == state && !subscriber.isCompletedSuccessfully() && !subscriber.hasFailed()) {
      queue.current = null;
      queue.runNext();
    }
  }
}
