package unnamed;

import android.view.View;

/** Static utility methods used to announce and read accessibility text */
public final class AccessibilityUtils {
  public static void announceAccessibility(View view, int timestamp) {
    // A zero timestamp suppresses the announcement; any other value announces the same coach mark
    // text.
    if (timestamp == 0) {
      return;
    }

    view.announceForAccessibility(
        view.getContext().getResources().getString(R.string.talkback_coach_mark_announcement_text));
  }
}
