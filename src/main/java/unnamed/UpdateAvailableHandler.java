/*
 * Receives the list of updates found for one device by the periodic check. When the list is
 * non-empty and the app is in the background, it replaces that device's update-available
 * notification. The new notification's id is stored in the new_fw_update_map preference under the
 * device key, so the next check can cancel it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class UpdateAvailableHandler implements EventListener {
  public final FirmwareUpdateManager manager;
  public final JqDevice device;

  public UpdateAvailableHandler(
      final FirmwareUpdateManager manager,
      final JqDevice device) {
    super();
    this.manager = manager;
    this.device = device;
  }

  @Override
  public void accept(final Object attachedUpdates) {
    // An empty list or a foreground app ends here with no notification and no preference change.
    if (((ImmutableList) attachedUpdates).isEmpty()) {
      return;
    } else if (this.manager.deviceStatus.isAppInForeground()) {
      return;
    }

    String gearId = this.device.getAddress();
    String gearName = this.device.getDisplayName();
    String serialNoGearId = UnderscoreJoiner.join(gearId, gearName);

    // The value stored for the key is used as the previous notification id; only a positive value
    // is cancelled, so a first check cancels nothing.
    final int updateNotificationId =
        this.manager.preferences.getNewFwUpdateVersion(serialNoGearId);

    if (updateNotificationId > 0) {
      this.manager.notificationHelper.cancelNotification(updateNotificationId);
    }

    int notifyId = this.manager.notificationHelper
        .showFirmwareUpdateNotification(this.manager.resourceProvider.getString(R.string.update_available_title),
            this.manager.resourceProvider.getString(R.string.update_available_message),
            gearName);

    PreferencesStore preferences = this.manager.preferences;
    String stored = preferences.prefs.getString("new_fw_update_map", null);
    Gson converter = new Gson();
    Map map;
    if (stored == null) {
      map = new HashMap<>();
    } else {
      map = (Map) converter.fromJson(stored, new FwUpdateMapType().getType());
    }
    // The map keeps every device's entry and overwrites only this key's id.
    map.put(serialNoGearId, notifyId);
    SharedPreferences.Editor editor = preferences.prefs.edit();
    editor.putString("new_fw_update_map", converter.toJson(map));
    editor.commit();
  }
}
