/*
 * Retrofit callback that reissues a failed call after a one-second delay until its retry budget is
 * spent, then reports the outcome through a shared Observable2 and logs failures to platform
 * analytics. Transport failures and non-successful HTTP responses count against the same counter.
 * RetryRunnable re-enqueues a clone of the call with this same instance as the callback, so the
 * count persists across attempts.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class RetryCallback<T> implements Callback<T> {
  private static final String TAG =
      RetryCallback.class.getSimpleName();
  private final int maxRetries;
  final CloudClient cloudClient;
  final Observable2 result;
  final RetryTimer timer;
  public final Call<T> call;
  /**
   * Number of retries already made; with maxRetries 2 the first and second failures retry and the
   * third is final, giving three attempts in total.
   */
  private int retryCount;

  public RetryCallback(CloudClient cloudClient, Call call, int maxRetries, Observable2 result, RetryTimer timer) {
    this.cloudClient = cloudClient;
    this.result = result;
    this.timer = timer;
    retryCount = 0;
    this.call = call;
    this.maxRetries = maxRetries;
  }

  private final void scheduleRetry() {
    // new Handler() binds to the calling thread's Looper, so the callbacks must arrive on a thread
    // that has one.
    new Handler().postDelayed(new RetryRunnable(this), 1000L);
  }

  private final void logFailure(int responseCode, Throwable error, Call call) {
    String requestName =
        AccountsUtil.joinPathSegments(call.request().url().pathSegments());
    AnalyticsEvent2Builder builder = AnalyticsEvent2.builder();
    builder.setDuration(PolicyFooterCustomizer.toDuration(timer.elapsed(TimeUnit.MILLISECONDS)));
    builder.setRequestName(requestName);
    builder.setResultCode(0);
    builder.setAppInfo(AppInfoProvider.getAppInfo(cloudClient.context));
    AnalyticsEvent2 cloudInfo = builder.build();


    ErrorInfoBuilder errorInfo = ErrorInfo2.builder();
    errorInfo.setErrorDomain(ErrorDomain.CLOUD.value);
    errorInfo.setErrorCode(responseCode);
    errorInfo.setErrorClassName(error.getClass().getSimpleName());
    errorInfo.setErrorMessageKey(error.getMessage());
    errorInfo.setErrorDetail(requestName);
    ErrorInfo2 analyticsErrorModel = errorInfo.build();

    PlatformAnalyticsPayloadBuilder payload = PlatformAnalyticsPayload.newBuilder();
    payload.setEventType(PlatformEventType.ERROR_CLOUD);
    payload.errorInfo = analyticsErrorModel;
    payload.cloudApiInfo = cloudInfo;
    PlatformAnalyticsPayload analyticsPayloadModel = payload.build();
    PlatformAnalytics analytics = PlatformAnalytics.INSTANCE;
    analytics.sendEvent(analyticsPayloadModel);
  }

  /**
   * Terminal step: a success emits the body and then completes, while a failure stops the timer,
   * emits an HttpException and logs the HTTP code.
   */
  public final void handleResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      result.emit(response.body());
      result.complete();
    } else {
      timer.stop();
      HttpException error = new HttpException(response);
      result.error(error);
      this.logFailure(response.code(), (Throwable) error, call);
    }
  }

  @Override
  public final void onFailure(Call<T> call, Throwable t) {
    // The logged count is the value before this failure is added.
    FileLogger.logErrorWithException(TAG, String.format("Request failed, retry %d/%d", this.retryCount, this.maxRetries), t);
    int localRetryCount = this.retryCount;
    this.retryCount = localRetryCount + 1;
    boolean tryRetry = localRetryCount < this.maxRetries;
    if (tryRetry) {
      this.scheduleRetry();
    } else {
      this.timer.stop();
      this.result.error(t);
      // A transport failure has no HTTP status, so 0 is logged as the error code.
      this.logFailure(0, t, call);
    }
  }

  @Override
  public final void onResponse(Call<T> call, Response<T> response) {
    if (!response.isSuccessful()) {
      int localRetryCount = this.retryCount;
      this.retryCount = localRetryCount + 1;
      boolean canRetry = localRetryCount < this.maxRetries;
      if (canRetry) {
        this.scheduleRetry();
        return;
      }
      this.handleResponse(call, response);
    } else {
      // Successful responses are delivered immediately, whatever the retry count.
      this.handleResponse(call, response);
    }
  }
}
