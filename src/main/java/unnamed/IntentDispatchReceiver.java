/*
 * Logs each broadcast's action, ignores PHONE_STATE intents without an incoming_number extra on
 * API 28 and above, and otherwise wraps the intent in a ResultHolder2 passed to each StateListener
 * of GestureManager.getInstance2().
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

final class IntentDispatchReceiver extends BroadcastReceiver {
  public IntentDispatchReceiver() {}

  @Override
  public final void onReceive(Context context, Intent intent) {
    FileLogger.logVerbose(
        ReceiverRegistrar.tag, String.valueOf(intent.getAction()).length() != 0 ? "Intent get: ".concat(String.valueOf(intent.getAction())) : new String("Intent get: "));
    // Only PHONE_STATE is filtered, and only on API 28 and above; other actions always reach the
    // listeners.
    if (intent.getAction().equalsIgnoreCase("android.intent.action.PHONE_STATE")
        && Build.VERSION.SDK_INT >= 28
        && !intent.hasExtra("incoming_number")) {
      return;
    }
    ResultHolder2 holder = new ResultHolder2();
    holder.intent = intent;
    for (StateListener submitter : GestureManager.getInstance2().stateListeners) {
      submitter.onStateChanged(holder);
    }
  }
}
