package unnamed;

import android.support.v4.content.WakefulBroadcastReceiver;

/** Base of receivers that may hold a wake lock while they hand work on. */
public abstract class WakefulReceiverBase extends WakefulBroadcastReceiver {
}
