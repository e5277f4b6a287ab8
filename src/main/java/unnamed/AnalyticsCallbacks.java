/*
 * Receives analytics notifications: a user id, tagged events with optional extras, custom
 * category/action/label events, screen views, and data-collection and analytics on/off switches.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public interface AnalyticsCallbacks {

  void onUserId(String id);

  void onTagEvent(AnalyticsEvent event);

  void onTagEventWithExtras(AnalyticsEvent event, Bundle extras);

  void onCustomEvent(String category, String action, String label);

  void onScreenView(Activity activity, String name);

  void onDataCollection(boolean enabled);

  void onAnalyticsToggle(boolean enabled);
}
