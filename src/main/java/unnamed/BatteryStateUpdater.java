/*
 * Refreshes the battery icon, label and accessibility text on MainActivity for a given level. It
 * then may queue a ShowDialogTask for the device, gated by JQAbilityApplication.isAllowedValue and
 * the activity's pendingFlag.
 */
package unnamed;

import android.widget.TextView;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;

import java.util.Locale;

public final class BatteryStateUpdater implements Runnable {
    public final MainActivity activity;
    public final int batteryLevel;
    public final JqDevice device;

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        int i = this.batteryLevel;
        JqDevice jqDevice = this.device;
        // Levels 1-10 pick status_battery, 11-50 status_low and 51-100 status_good. Anything else,
        // including 0 or below and above 100, falls through to status_full.
        int i3 = (i <= 0 || i > 10) ? (i <= 10 || i > 50) ? (i <= 50 || i > 100) ? R.drawable.status_full : R.drawable.status_good : R.drawable.status_low : R.drawable.status_battery;
        String string = i3 == R.drawable.status_full ? mainActivity.getString(R.string.charge_ready) : "";
        if (mainActivity.binding == null) {
            FileLogger.logDebug("MainActivity", "View is already destroyed , Failed to update BatteryState");
        } else {
            mainActivity.binding.menuIcon.setImageDrawable(mainActivity.getDrawable(i3));
            // Level 42 yields "42% ". A level of 0 or below drops the number, leaving "% "
            // followed by the charge_ready text because status_full was chosen.
            mainActivity.binding.menuText.setText(String.format(Locale.getDefault(), "%s%% %s", new Object[]{i > 0 ? Integer.toString(i) : "", string}));
            TextView textView = mainActivity.binding.menuText;
            String valueOf = String.valueOf(textView.getText());
            String string2 = mainActivity.getString(R.string.battery_level_text);
            textView.setContentDescription(new StringBuilder((String.valueOf(valueOf).length() + 1) + String.valueOf(string2).length()).append(valueOf).append(" ").append(string2).toString());
        }
        // pendingFlag is set before posting, so later updates skip the dialog while it stays true.
        if (JQAbilityApplication.isAllowedValue(i) && !mainActivity.pendingFlag && !mainActivity.isFinishing()) {
            mainActivity.pendingFlag = true;
            mainActivity.runOnUiThread(new ShowDialogTask(mainActivity, jqDevice));
        }
    }

    public BatteryStateUpdater(MainActivity mainActivity, int i, JqDevice jqDevice) {
        this.activity = mainActivity;
        this.batteryLevel = i;
        this.device = jqDevice;
    }
}
