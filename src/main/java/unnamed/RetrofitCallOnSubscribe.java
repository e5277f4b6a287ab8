package unnamed;

import retrofit2.Call;

/**
 * Subscribe to a single enqueueing a retrofit2 {@code call}.
 */
public final class RetrofitCallOnSubscribe implements OnSubscribe {
    /**
     * The {@link CloudClient} that owns this subscription.
     */
    public final CloudClient owner;

    /**
     * The {@link Call} to execute.
     */
    public final Call call;

    /**
     * The position handed to the callback.
     */
    public final int position;

    public RetrofitCallOnSubscribe(CloudClient owner, Call call, int position) {
        this.owner = owner;
        this.call = call;
        this.position = position;
    }

    @Override
    public final Subscription onSubscribe(Observable2 subscriber) {
        // The timer starts at subscription, so the measured duration includes time spent queued.
        RetryCallback callback = new RetryCallback<>(owner, call, position, subscriber,
                RetryTimer.createStarted(TimeSource.SYSTEM));
        // Each subscribe enqueues a fresh clone of the call, since a Retrofit Call runs once.
        call.clone().enqueue(callback);
        // The returned subscription holds no reference to the call.
        return new Subscription();
    }
}
