/*
 * Holds the static state and entry points for the debug menu. showDebugMenu stores the activity
 * and a PreferencesHolder in static fields, builds the titles from the ordered debugItems list,
 * and shows them in a dialog. A click on the dialog runs the item at the same index. The rideshare
 * mode dialog shares menuPending with its checkbox listeners, so the Done button can restart the
 * app after a change. restartApp schedules a relaunch through AlarmManager and exits the process.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.jacquard.app.activities.JacquardLauncherActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class DebugController {

  /**
   * Set by showDebugMenu and read by every item and listener. Items that reach this field before
   * the menu has been shown see null.
   */
  public static Context context = null;
  /**
   * Replaced on each showDebugMenu call; the settings reads in getTitle and execute depend on it
   * being set first.
   */
  public static PreferencesHolder settings;
  /**
   * Set to true by DebugModeCheckListener on any checkbox change; the Done button restarts the app
   * only when it is true.
   */
  public static boolean menuPending = false;

  /**
   * List order is the menu order: a dialog click at position i runs debugItems.get(i).execute(),
   * so the titles and the items must stay in step.
   */
  public static final ArrayList<DebugItem> debugItems = new ArrayList<>();

  static {
    debugItems.add(new CrashAppDebugItem());
    debugItems.add(new BugReportDebugItem());
    // Added only when Objects.equals("release", "devint") returns true. Otherwise every later item moves up
    // one position.
    if(Objects.equals("release", "devint")) {
      debugItems.add(new LeakCanaryDebugItem());
    }
    debugItems.add(new CameraShutterDebugItem());
    debugItems.add(new HatsTestDebugItem());
    debugItems.add(new KeyboardDebugItem());
    debugItems.add(new AskMeDebugItem());
    debugItems.add(new ThreadVisualizerDebugItem());
    debugItems.add(new WhatsNewDebugItem());
    debugItems.add(new FirmwareVersionDebugItem());
    debugItems.add(new SandboxDebugItem());
    debugItems.add(new FwUpdateTimerDebugItem());
  }

  /**
   * Shows the debug menu.
   */
  public static void showDebugMenu(Activity activity) {
    if (!Constants.SHOULD_SHOW_DEBUG_MENU) {
      return;
    }

    FileLogger.logVerbose("DebugController", "Showing debug menu on two touch");
    AnalyticsManager.getInstance(activity).onScreenView(activity, "DEBUG_SCREEN");

    // Must be assigned before the titles are built, because getTitle reads settings through these
    // fields.
    context = activity;
    settings = new PreferencesHolder(activity);

    final ArrayList<String> menuItems = new ArrayList<>(debugItems.size());
    // Titles are built fresh each time the menu opens, so toggle labels show the current
    // preference values.
    for (int i = 0, limit = debugItems.size(); i < limit; i++) {
      menuItems.add(debugItems.get(i).getTitle());
    }

    // Variant 1 of the listener makes a click execute the item at the clicked index.
    new AlertDialog.Builder(DebugController.context)
            .setItems(
                    menuItems.toArray(new String[0]),
                    new DebugMenuClickListener(1))
            .show();
  }

  /**
   * App Mode to choose between Lyft and Uber.
   */
  public static void showModeDialog(Context context) {
    if (context == null) {
      FileLogger.logWarning("Debug", "Context must not be NULL");
      return;
    }

    // Cleared on each open, so a restart happens only for changes made in this dialog.
    menuPending = false;
    final boolean isLyft = settings.store.isLyftDebugMode();
    final boolean isUber = settings.store.isUberDebugMode();
    final CheckBox uberCheckBox = new CheckBox(context);
    final CheckBox lyftCheckBox = new CheckBox(context);

    // When one mode is on, the other checkbox starts disabled. If both flags are stored true, the
    // Uber branch wins and only Lyft is disabled.
    if (isUber) {
      lyftCheckBox.setEnabled(false);
    } else if (isLyft) {
      uberCheckBox.setEnabled(false);
    }

    LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
    params.setMargins(5, 5, 5, 5);

    final LinearLayout dialogLayout = new LinearLayout(context);
    dialogLayout.setOrientation(LinearLayout.VERTICAL);
    dialogLayout.setLayoutParams(params);

    uberCheckBox.setText("Uber");
    uberCheckBox.setTextSize(20);
    uberCheckBox.setChecked(isUber);
    uberCheckBox.setLayoutParams(params);
    // Variant 1 writes the Uber flag and enables or disables the Lyft box.
    uberCheckBox.setOnCheckedChangeListener(new DebugModeCheckListener(lyftCheckBox, 1));
    dialogLayout.addView(uberCheckBox);

    lyftCheckBox.setText("Lyft");
    lyftCheckBox.setTextSize(20);
    lyftCheckBox.setChecked(isLyft);
    lyftCheckBox.setLayoutParams(params);
    // The one-argument constructor leaves variant 0, which writes the Lyft flag and toggles the
    // Uber box.
    lyftCheckBox.setOnCheckedChangeListener(new DebugModeCheckListener(uberCheckBox));
    dialogLayout.addView(lyftCheckBox);

    final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
    dialog.setTitle("Rideshare Debug Menu");
    dialog.setView(dialogLayout);
    // The no-argument listener has variant 0: on Done it restarts if menuPending is true,
    // otherwise it just dismisses.
    dialog.setPositiveButton("Done", new DebugMenuClickListener());
    dialog.show();
  }

  /** Schedules a relaunch of the launcher activity and exits the process. */
  public static void restartApp() {
    Intent mStartActivity = new Intent(context, JacquardLauncherActivity.class);
    int mPendingId = 0;
    PendingIntent mPendingIntent = PendingIntent.getActivity(
            context,
            mPendingId,
            mStartActivity,
            PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager mgr = context.getSystemService(AlarmManager.class);
    // The trigger is an absolute elapsed-realtime time of 100 ms after boot, which has already
    // passed, so the alarm fires right away and the pending intent relaunches the launcher after
    // the process exits.
    mgr.set(AlarmManager.ELAPSED_REALTIME, 100, mPendingIntent);
    System.exit(0);
  }

}
