/*
 * On each subscribe, nudges the queue to start a pending job and returns a subscription that can
 * cancel this job's state.
 */
package unnamed;

public final class JobSubscriber implements OnSubscribe {
  public final JobQueue2 job;
  public final JobState state;

  public JobSubscriber(JobQueue2 job, JobState state) {
    this.job = job;
    this.state = state;
  }

  @Override
  public final Subscription onSubscribe(Observable2 subscriber) {
    job.runNext();
    return new JobSubscription(job, state, subscriber);
  }
}
