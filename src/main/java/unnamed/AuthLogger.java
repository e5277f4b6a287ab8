package unnamed;

import android.util.Log;

/** The auth service's log: each message goes under tag, after prefix. */
public final class AuthLogger {
  private final String tag;
  private final String prefix;

  public AuthLogger(String tag, String prefix) {
    this.tag = tag;
    this.prefix = prefix;
  }

  public void warn(String message) {
    Log.w(tag, prefix + message);
  }

  public void logError(String message, Throwable throwable) {
    Log.e(tag, prefix + message, throwable);
  }
}
