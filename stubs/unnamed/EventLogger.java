// Stand-in for the account menu's click logger, which sends the clicks to Google's logging
// service: here each click is written to the device log.
package unnamed;

import android.content.Context;
import android.util.Log;

public class EventLogger<AccountT> {
  private static final String TAG = "AccountMenuEvents";

  private final Context context;

  public EventLogger(Context context) {
    this.context = context;
  }

  /** Logs a click on the account menu for the given account. */
  public void logEvent(AccountT account, Object event) {
    Log.i(TAG, context.getPackageName() + ": " + event + " for " + account);
  }

  public void log(AccountT account, Object event) {
    logEvent(account, event);
  }
}
