package unnamed;

import retrofit2.Call;

/**
 * Subscribe to a single enqueueing a retrofit2 {@code call}.
 */
public final class CallCompletion implements OnSubscribe {
  /** The {@link CloudImageClient} that owns this subscription. */
  public final CloudImageClient mapper;

  /** The {@link Call} to execute. */
  public final Call call;

  public CallCompletion(CloudImageClient mapper, Call call) {
    this.mapper = mapper;
    this.call = call;
  }

  /**
   * Each subscribe enqueues a fresh clone of the call, since a Retrofit Call runs once. The subscription
   * returned holds no reference to the call.
   */
  @Override
  public final Subscription onSubscribe(Observable2 subscriber) {
    RetrofitCallback callback = new RetrofitCallback(mapper, subscriber, RetryTimer.createStarted(TimeSource.SYSTEM));
    call.clone().enqueue(callback);
    return new Subscription();
  }
}
