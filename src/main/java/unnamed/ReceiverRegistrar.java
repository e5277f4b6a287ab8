/*
 * Registers an IntentDispatchReceiver for SMS-received, phone-state and locale-changed broadcasts
 * when constructed; tag is the log tag that receiver uses.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
  public static final String tag = ReceiverRegistrar.class.getSimpleName();
  private final Context context;
  final BroadcastReceiver receiver = new IntentDispatchReceiver();

  public ReceiverRegistrar(Context context) {
    this.context = context;
    IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
    intentFilter.addAction("android.intent.action.PHONE_STATE");
    intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
    // Each new instance registers its own receiver with the given context.
    context.registerReceiver(this.receiver, intentFilter);
  }

  public static ReceiverRegistrar instance;
}
