/*
 * Receives the single pairing result. onNext completes the observable and hands the result to
 * PairingCompleteTask on uiHandler, holding a success back until 2 s have passed since pairing
 * started. onError clears the fragment's handler, which drops the pending 30 s timeout, and posts
 * PairingErrorTask there, so the failure is reported once.
 */
package unnamed;

/**
 * Subscribes to the pairing of a device. Performs accordingly given result.
 */
final class PairingSubscriber extends CallbackSubscriber {

  final long startTime;

  final Observable2<Boolean> observable;

  final PairingFragment fragment;

  public PairingSubscriber(PairingFragment fragment, Observable2<Boolean> paired, long startTime) {
    super();
    this.fragment = fragment;
    this.observable = paired;
    this.startTime = startTime;
  }

  @Override
  public final void onComplete() {}

  @Override
  public final void onError(Throwable th) {
    FileLogger.logErrorWithException(PairingFragment.LOG_TAG, "Pairing Error # ", th);
    fragment.handler.removeCallbacksAndMessages(null);
    fragment.handler.post(new PairingErrorTask(this, th));
  }

  @Override
  public final void onNext(Object obj) {
    Boolean bool = (Boolean)obj;
    String str = PairingFragment.LOG_TAG;
    String str2 = String.valueOf(bool);
    StringBuilder sb = new StringBuilder(19 + String.valueOf(str2).length());
    sb.append("Pairing Callback # ");
    sb.append(str2);
    FileLogger.logDebug(str, sb.toString());
    observable.complete();
    long currentTimeMillis = System.currentTimeMillis();
    long j = 0;
    // Only a success is delayed. Example: a result 500 ms after the start waits 1500 ms, one after
    // 2500 ms runs at once, and a failure always runs at once.
    if (bool.booleanValue()) {
      long j2 = currentTimeMillis - startTime;
      if (j2 < 2000) {
        j = 2000 - j2;
      }
    }
    fragment.uiHandler.postDelayed(new PairingCompleteTask(this, bool), j);
  }
}
