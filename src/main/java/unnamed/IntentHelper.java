package unnamed;

import android.content.Intent;

/** Return a NavigationEvent to start 'intent'. */
public final class IntentHelper {
  public static NavigationEvent wrapIntent(Intent intent) {
    // throw null raises NullPointerException, so a null intent fails before any event is built.
    if (intent == null) {
      throw null;
    }
    return new ShareNavigation(intent);
  }
}
