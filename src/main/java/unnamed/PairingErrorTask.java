/*
 * Runs on the fragment's handler after PairingSubscriber.onError and reports the throwable's
 * message as the failure reason. A null message becomes UNKNOWN because onPairingFailure checks it
 * with TextUtils.isEmpty.
 */
package unnamed;

/**
 * Reports a pairing error to the fragment.
 */
public final class PairingErrorTask implements Runnable {
  public final Throwable error;
  public final PairingSubscriber subscriber;

  public PairingErrorTask(PairingSubscriber pairingSubscriber, Throwable th) {
    this.subscriber = pairingSubscriber;
    this.error = th;
  }

  @Override
  public final void run() {
    PairingSubscriber pairingSubscriber = this.subscriber;
    Throwable th = this.error;
    PairingFragment pairingFragment = pairingSubscriber.fragment;
    String message = th.getMessage();
    pairingFragment.onPairingFailure(message);
  }
}
