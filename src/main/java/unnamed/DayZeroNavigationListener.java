/*
 * Handles consent navigation events for DayZeroProductPageActivity by the ordinal of the event's
 * action. 0 finishes the page, 1 opens the help center URL, and 2 starts MainActivity with the
 * event's own intent. Any other value is logged as unsupported.
 */
package unnamed;

import android.content.Intent;

import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.activities.DayZeroProductPageActivity;

public final class DayZeroNavigationListener implements EventListener {

  public final DayZeroProductPageActivity activity;

  // EventListener

  @Override
  public final void onEvent(Object consentNavigation) {
    final DayZeroProductPageActivity activity = this.activity;
    final ConsentNavigation consentNavigation2 = (ConsentNavigation) consentNavigation;
    switch (consentNavigation2.getAction().ordinal()) {
      case 0: {
        activity.finish();
        return;
      }
      case 1: {
        JacquardUtils.openUrl(activity, activity.getString(R.string.help_center_url));
        return;
      }
      case 2: {
        final Intent intent = consentNavigation2.getIntent();
        // setClass replaces the intent's target component, so MainActivity is what starts whatever
        // the event's intent pointed at. The intent's extras and flags are kept.
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
        return;
      }
      default: {
        final String s = DayZeroProductPageActivity.TAG;
        final String value = String.valueOf(consentNavigation2);
        FileLogger.logError(s, new StringBuilder(24 + String.valueOf(value).length()).append("Unsupported navigation: ").append(value).toString());
        return;
      }
    }
  }

  // Constructors

  public DayZeroNavigationListener(DayZeroProductPageActivity activity) {
    this.activity = activity;
  }
}
