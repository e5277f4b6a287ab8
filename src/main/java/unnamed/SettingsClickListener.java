/*
 * Runs one settings operation when a dialog button is clicked; the action number given at
 * construction chooses it. SettingsActionHandler builds these listeners for its dialogs, so the
 * numbers here must stay in step with the numbers it passes. Most actions call the activity's
 * SettingsViewModel or adapter, while actions 5 and 6 change the activity's interactive flag and
 * secondaryDialog. Any number without a case opens the system app-details screen.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.google.jacquard.app.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it at 0.
     */
    private int action;
    public final SettingsActivity settingsActivity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Re-checks the music-tracking row in the adapter and redraws just that row.
            case 0:
                SettingsActivity settingsActivity = this.settingsActivity;
                settingsActivity.settingsAdapter.checkedStates.put(settingsActivity.viewModel.indexOfMusicTracking(), true);
                SettingsActivity settingsActivity2 = this.settingsActivity;
                settingsActivity2.settingsAdapter.notifyItemChanged(settingsActivity2.viewModel.indexOfMusicTracking());
                return;
            case 1:
                SettingsViewModel settingsViewModel = this.settingsActivity.viewModel;
                CounterStatistics counterStatistics = settingsViewModel.componentLocator.getModel(CounterStatistics.class);
                // The loop below iterates over this copy because it removes entries from the live
                // history list.
                ArrayList arrayList = new ArrayList(counterStatistics.counterHistory);
                ArrayList arrayList2 = new ArrayList();
                List<CounterHistory> loadCounters = settingsViewModel.tagManager.buildCounterList(counterStatistics);
                int size = arrayList.size();
                int i;
                // For each saved history entry, each non-reset loaded counter with the same name
                // is zeroed and kept, e.g. history [A, B] with loaded [A, B(reset)] keeps only A,
                // with count 0. The current counter's count is set to 0 when any match is found.
                for (int index = 0; index < size; index = i) {
                    CounterHistory counterHistory = (CounterHistory) arrayList.get(index);
                    Iterator<CounterHistory> it = loadCounters.iterator();
                    while (true) {
                        i = index + 1;
                        if (!it.hasNext()) {
                            break;
                        }
                        CounterHistory counterHistory2 = it.next();
                        if (!counterHistory2.isReset && Strings.equalsSafe(counterHistory2.name, counterHistory.name)) {
                            counterStatistics.currentCounter.count = 0;
                            counterHistory2.count = 0;
                            counterHistory2.counts = new ArrayList();
                            arrayList2.add(counterHistory2);
                        }
                        counterStatistics.counterHistory.remove(counterHistory);
                    }
                }
                // The live history is then replaced by the kept counters and saved through update.
                counterStatistics.counterHistory.clear();
                counterStatistics.counterHistory.addAll(arrayList2);
                counterStatistics.update();
                WhatsPlayingData baseComponentManager = settingsViewModel.componentLocator.getModel(WhatsPlayingData.class);
                baseComponentManager.whatsPlayingList.clear();
                baseComponentManager.update();
                String userId = settingsViewModel.tagInfo.getUserId();
                String str3 = SettingsViewModel.TAG;
                String str4 = "Clearing data for # User id can not be NULL # userid # ";
                String valueOf = String.valueOf(userId);
                FileLogger.logDebug(str3, valueOf.length() != 0 ? str4.concat(valueOf) : new String(str4));
                DatabaseManager databaseManager = settingsViewModel.eventTracker;
                // Per-user database data is deleted only for a non-empty user id; otherwise an
                // error is logged and the database is left as it is. The in-memory resets above
                // happen in both cases.
                if (TextUtils.isEmpty(userId)) {
                    FileLogger.logError(DatabaseManager.logTag, "clearData # user Id can't be empty # ");
                } else {
                    databaseManager.forUserAlwaysTogether(userId).deleteByUser();
                    databaseManager.forUserSettings(userId).clear();
                }
                // Posts an all-null PlaceShare on the event bus, then stores on the view model the
                // delayed Relay subscription that hands the view model to
                // FirmwareInterruptionObserver.
                settingsViewModel.eventBus.post(new PlaceShare(null, null, null, null));
                settingsViewModel.unusedSubscription = Relay.just(1).delay(1000L).f(new FirmwareInterruptionObserver(settingsViewModel));
                return;
            case 2:
                SettingsViewModel settingsViewModel2 = this.settingsActivity.viewModel;
                // Records music-tracking consent as false, with the account display name, and
                // passes the result to MusicTrackingConsentListener.
                settingsViewModel2.settingsManager.checkBuildType(Build.TYPE);
                settingsViewModel2.tagRepository.recordMusicTrackConsent(settingsViewModel2.navigator, 370, false, SettingsViewModel.settingIds, settingsViewModel2.dataManager.getAccountDisplayName(), new MusicTrackingConsentListener(settingsViewModel2));
                return;
            case 3:
                // Reached from the location-enabled delete dialog; action 4 does the same from the
                // handler's other delete dialog.
                this.settingsActivity.viewModel.deleteAllData();
                return;
            case 4:
                this.settingsActivity.viewModel.deleteAllData();
                return;
            case 5:
                SettingsActivity settingsActivity3 = this.settingsActivity;
                // Pairs with handler case 5, which turned interaction off before showing its
                // dialog.
                settingsActivity3.interactive = true;
                settingsActivity3.viewModel.isLoading.setValue(false);
                return;
            case 6:
                SettingsActivity settingsActivity4 = this.settingsActivity;
                // secondaryDialog must be non-null here; handler case 8 sets it before attaching
                // this listener, and clearing it afterwards lets a new one be built.
                settingsActivity4.secondaryDialog.dismiss();
                settingsActivity4.secondaryDialog = null;
                return;
            case 7:
                this.settingsActivity.viewModel.exportStatistics();
                return;
            default:
                // Reached for action 8 and any other number without a case; opens the system
                // details screen for the package fixed in the URI.
                SettingsActivity settingsActivity5 = this.settingsActivity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.google.android.apps.jacquard"));
                intent.addFlags(268435456);
                settingsActivity5.startActivity(intent);
                return;
        }
    }

    public SettingsClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.settingsActivity = settingsActivity;
    }
}
