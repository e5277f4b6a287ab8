/*
 * Wraps a BroadcastReceiver.PendingResult so that finishing it can be submitted as a Callable;
 * calling it finishes the broadcast and yields null.
 */
package unnamed;

import android.content.BroadcastReceiver;

import java.util.concurrent.Callable;

/** Callable that finishes a pending broadcast result. */
public final class BroadcastFinisher implements Callable<Void> {
  public final BroadcastReceiver.PendingResult pendingResult;

  public BroadcastFinisher(BroadcastReceiver.PendingResult pendingResult) {
    this.pendingResult = pendingResult;
  }

  @Override
  public Void call() {
    pendingResult.finish();
    return null;
  }
}
