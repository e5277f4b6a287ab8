package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Processes the result of a {@link Call} by posting to the subscriber.
 */
final class RetrofitCallback implements Callback {

    private static String requestPath(Call call) {
        // The request path is only used to label logged errors.
        return AccountsUtil.joinPathSegments(call.request().url().pathSegments());
    }

    /**
     * The {@link CloudImageClient} that owns this callback.
     */
    final CloudImageClient owner;

    /**
     * The {@link Observable2} to emit results to.
     */
    final Observable2 subscriber;

    /**
     * The timer tracking the lifecycle of this call.
     */
    final RetryTimer timer;

    public RetrofitCallback(CloudImageClient owner, Observable2 subscriber, RetryTimer timer) {
        this.owner = owner;
        this.subscriber = subscriber;
        this.timer = timer;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Stopped before logging, so the logged duration covers only the call.
        timer.stop();
        subscriber.error(throwable);
        // Code 0 marks a failure with no HTTP response.
        owner.logCloudError(0, throwable, requestPath(call), timer);
    }

    @Override
    public final void onResponse(Call call, Response r) {
        // isSuccessful means a 2xx status. Retrofit gives a null body for 204 and 205, so null can
        // be emitted. The timer is stopped only on error paths.
        if (r.isSuccessful()) {
            subscriber.emit(r.body());
            subscriber.complete();
        } else {
            timer.stop();
            // HttpException keeps the response, and its status code is logged.
            HttpException wrapper = new HttpException(r);
            subscriber.error(wrapper);
            owner.logCloudError(r.code(), wrapper, requestPath(call), timer);
        }
    }
}
