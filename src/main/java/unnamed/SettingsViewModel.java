/*
 * Backs a settings screen. Once a MobileUser arrives through onUpdate, it builds the toggle rows,
 * applies the stored suppression choices and pushes dialogs and actions to the view through the
 * events stream. Exporting statistics checks storage permission, turns the available models into
 * pretty-printed JSON and hands it to JacquardFileSaver on a new thread, which clears isLoading
 * and emits the result dialog. Deleting the account first shows either a firmware interruption
 * dialog or a confirmation dialog. deleteAllData then sets a flag, shows progress and lets
 * NetworkDataObserver clear user data or offer a retry.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SettingsViewModel implements DataUpdateListener, ItemActionListener2, ResultListener2 {
    public static final String TAG = SettingsViewModel.class.getSimpleName();
    public static final int[] alternateSettingIds = {R.string.setting_notifications_label, R.string.setting_notifications_description};
    public static final int[] settingIds = {R.string.setting_music_history_label, R.string.setting_music_history_description};
    /**
     * Null until onUpdate receives MOBILE_USER; loadSettings does nothing while it is null.
     */
    public MobileUser deviceSettings;
    public final ObservableField<String> headerText = new ObservableField<>();
    /**
     * Plain list rebuilt by each loadSettings and searched by indexOfMusicTracking. It is copied
     * in order into settingItems, so an index found here also fits settingItems.
     */
    public List<SettingItemModel> items;
    public Subscription unusedSubscription;
    /**
     * Must be a NotificationControllerImpl whenever notifications are suppressed, because
     * applyNotificationSuppression casts it in that branch.
     */
    public NotificationController notificationController;
    /**
     * Held so that subscribeFirmwareInterruption can unsubscribe the previous observer before
     * adding another.
     */
    public Subscription interruptionSubscription;
    public final ObservableField<String> messageText = new ObservableField<>();
    /**
     * Set true when an export or a deletion starts; JacquardFileSaver sets it false after writing.
     */
    public final ObservableField<Boolean> isLoading = new ObservableField<>();
    public final Observable2<SettingsViewState> events = Observable2.empty();
    /**
     * Bound copy of items, replaced as a whole by loadSettings.
     */
    public final ObservableList<SettingItemModel> settingItems = new ObservableList<>();
    public final PreferencesStore dataManager;
    public final ResourceProvider resources;
    public final DatabaseManager eventTracker;
    public final CloudDataAccess componentLocator;
    private final GearManager gearRegistry;
    public final EventBus2 eventBus;
    public final JacquardUtils settingsManager;
    public final ConnectivityMonitor dataCleaner;
    public final AuditSink navigator;
    public final AnalyticsCallbacks shareManager;
    private final GearConfigManager dataRepository;
    public final NotificationControllerFactory pairingManager;
    public final CurrentUser tagInfo;
    public final ConsentRecorder tagRepository;
    public final AbilityManager2 tagStore;
    private final PermissionHelper permissionHelper;
    public final MediaCounterHelper tagManager;
    public final FirmwareUpdateManager firmwareManager;
    public final ContentResolver resolver;
    public final Context context;

    /**
     * Fills the four observable text fields of a new dialog model. Taking the message as a
     * CharSequence keeps any formatting from getFormattedString or getFormattedText.
     */
    public static final DialogViewModel2 createDialog(String title, CharSequence message, String positiveText, String negativeText) {
        DialogViewModel2 dialog = new DialogViewModel2();
        dialog.title.set(title);
        dialog.message.set(message);
        dialog.positiveText.set(positiveText);
        dialog.negativeText.set(negativeText);
        return dialog;
    }

    public SettingsViewModel(Context context,
                             PreferencesStore preferencesStore,
                             ResourceProvider resourceProvider,
                             DatabaseManager eventTracker,
                             CloudDataAccess cloudDataAccess,
                             GearManager gearRegistry,
                             EventBus2 eventBus,
                             JacquardUtils jacquardUtils,
                             ConnectivityMonitor connectivityMonitor,
                             AuditSink auditSink,
                             AnalyticsCallbacks analyticsCallbacks,
                             GearConfigManager gearConfigManager,
                             NotificationControllerFactory pairingManager,
                             CurrentUser currentUser,
                             ConsentRecorder consentRecorder,
                             AbilityManager2 abilityManager,
                             PermissionHelper permissionHelper,
                             MediaCounterHelper mediaCounterHelper,
                             FirmwareUpdateManager firmwareManager, ContentResolver resolver) {
        this.dataManager = preferencesStore;
        this.resources = resourceProvider;
        this.eventTracker = eventTracker;
        this.componentLocator = cloudDataAccess;
        this.gearRegistry = gearRegistry;
        this.eventBus = eventBus;
        this.settingsManager = jacquardUtils;
        this.dataCleaner = connectivityMonitor;
        this.navigator = auditSink;
        this.shareManager = analyticsCallbacks;
        this.dataRepository = gearConfigManager;
        this.pairingManager = pairingManager;
        this.tagInfo = currentUser;
        this.tagRepository = consentRecorder;
        this.tagStore = abilityManager;
        this.permissionHelper = permissionHelper;
        this.tagManager = mediaCounterHelper;
        this.firmwareManager = firmwareManager;
        this.resolver = resolver;
        this.context = context;
    }

    /**
     * Looks up the gear registered under the active serial number and returns null when there is
     * none, so callers check before touching the garment. Each call repeats the lookup.
     */
    private final Garment getGear() {
        GearItem gearItem = this.gearRegistry.getGearBySerial(this.dataManager.getActiveGearSerialNumber());
        if (gearItem == null) {
            return null;
        }
        return gearItem.garment;
    }

    private final void sendStatistics() {
        // Shows progress with an empty message while the export runs.
        this.isLoading.set(true);
        this.messageText.set("");
        // Only models that exist are added; with neither present, the output is a statistics key
        // holding an empty object.
        Map hashMap = new HashMap();
        WhatsPlayingData whatsPlaying = this.componentLocator.getModel(WhatsPlayingData.class);
        if (whatsPlaying != null) {
            hashMap.put("whatsPlaying", whatsPlaying.dictionaryValue());
        }
        CounterStatistics counterStatistics = this.componentLocator.getModel(CounterStatistics.class);
        if (counterStatistics != null) {
            hashMap.put("count", counterStatistics.dictionaryValue());
        }
        Map hashMap2 = new HashMap();
        hashMap2.put("statistics", hashMap);
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        builder.setPrettyPrinting();
        // Pretty printing spreads the JSON over indented lines in the saved text file.
        String json = builder.create().toJson(hashMap2);
        // The write happens off the caller's thread; JacquardFileSaver reports the result and
        // clears isLoading.
        new Thread(new JacquardFileSaver(this, json)).start();
    }

    @Override
    public final void onTitle(String permission) {
        String tag = TAG;
        String prefix = "Permission onFail # ";
        String valueOf = String.valueOf(permission);
        // String.valueOf turns a null permission into the text null; an empty value logs the
        // prefix alone.
        FileLogger.logDebug(tag, valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix));
    }

    @Override
    public final void onTitlesChanged(List<String> granted, List<String> denied) {
        // Any grant starts the export, even if other permissions were denied. The rationale dialog
        // appears only when nothing was granted and something was denied; with both lists empty,
        // nothing happens.
        if (granted.size() > 0) {
            sendStatistics();
        } else if (denied.size() > 0) {
            Observable2<SettingsViewState> events = this.events;
            String title = getString(R.string.permission_rationale_title);
            String message = getString(R.string.permission_settings_message);
            String positive = getString(R.string.dialog_continue);
            String negative = getString(R.string.dialog_no);

            DialogViewModel2 dialog = createDialog(title, message, positive, negative);
            events.emit(new ShowSettingsStorageDialogNavigation(dialog));
        }
    }

    public final int indexOfMusicTracking() {
        // Matches on the displayed label text rather than an id, and returns -1 when the row is
        // absent, as in a work profile where loadSettings omits it. Expects items to have been
        // built by loadSettings.
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).name.equals(getString(R.string.setting_music_history_label))) {
                return i;
            }
        }
        return -1;
    }

    public final String getString(int id) {
        return this.resources.getString(id);
    }

    public final void deleteAllData() {
        // The flag is stored before the network work starts and is read back for the log, so it
        // stays set even if that work fails.
        this.dataManager.setDeleteAllJacquard(true);
        String tag = TAG;
        String prefix = "Setting DeleteAll Flag with ";
        boolean isDeleteAllJacquard = this.dataManager.isDeleteAllJacquard();
        // 33 is only the initial builder capacity; the text grows as needed.
        FileLogger.logDebug(tag, new StringBuilder(33).append(prefix).append(isDeleteAllJacquard).toString());
        this.messageText.set(getString(R.string.settings_deleting));
        this.isLoading.set(true);
        ConnectivityMonitor.reportStatus(getString(R.string.settings_deleting));
        GearConfigManager configManager = this.dataRepository;
        // NetworkDataObserver clears user data and emits ClearAppDataAction on completion, or
        // shows a retry dialog on error. isLoading is not reset in this method.
        Observable2.create(new FirebaseProfileSubscriber(configManager)).subscribe(new NetworkDataObserver(this));
    }

    public final void subscribeFirmwareInterruption() {
        // When firmware update items are pending, the interruption dialog is emitted in place of
        // the delete confirmation.
        if (this.firmwareManager.hasUpdateItems()) {
            Subscription subscription = this.interruptionSubscription;
            // Unsubscribing first keeps at most one interruption observer active across repeated
            // calls.
            if (subscription != null) {
                subscription.unsubscribe();
            }
            FirmwareInterruptionObserver observer = new FirmwareInterruptionObserver(this, 1);
            this.interruptionSubscription = this.firmwareManager.updateListener.interruptions.subscribe(observer);
            FileLogger.logDebug(TAG, "Firmware interruption is subscribed.");
            this.events.emit(ShowDeleteAccountInterruptionDialogNavigation.INSTANCE);
            return;
        }
        String neutralLabel = getString(R.string.help_center);
        String title = getString(R.string.delete_account_title);
        // The help center label fills the message's format argument and also becomes the dialog's
        // link text.
        CharSequence message = this.resources.getFormattedString(R.string.delete_account_message, neutralLabel);

        String positive = getString(R.string.settings_delete_button);
        String negative = getString(R.string.dialog_not_now);
        DialogViewModel2 dialog = createDialog(title, message, positive, negative);
        dialog.link.set(neutralLabel);
        this.events.emit(new ShowDeleteAccountConfirmationDialogNavigation(dialog));
    }

    /**
     * Persists only when save is true; with save false, as loadSettings calls it, nothing happens.
     */
    public final void applyAudioSuppression(boolean suppressed, boolean save) {
        if (save) {
            this.deviceSettings.setAudioSuppressed(suppressed);
            this.deviceSettings.update();
        }
    }

    /**
     * With save true, writes the LED choice to the active garment and syncs the gears; with no
     * active gear it logs and stops before syncing. With save false, nothing happens.
     */
    public final void applyLedSuppression(boolean suppressed, boolean save) {
        if (save) {
            Garment garment = getGear();
            if (garment == null) {
                FileLogger.logError(TAG, "Gear is null. Failed to set LED settings");
                return;
            }
            garment.suppressLEDFeedback(suppressed);
            this.gearRegistry.syncGearsToFirebase();
        }
    }

    /**
     * Unlike the other apply methods, this changes the notification flags on every call; save only
     * decides whether the choice is also stored on the user.
     */
    public final void applyNotificationSuppression(boolean suppressed, boolean save) {
        if (suppressed) {
            // Mode 0 is private mode. Example: stored flags 7 (binary 111) become 4 (binary 100),
            // and an absent key reads as 0 and stays 0.
            SharedPreferences sharedPreferences = ((NotificationControllerImpl) this.notificationController).context.getSharedPreferences("NotificationManager", 0);
            // Masking with ~3 clears the two low bits and keeps any other bits.
            // commit() writes synchronously.
            sharedPreferences.edit().putInt("notificationFlags", sharedPreferences.getInt("notificationFlags", 0) & ~3).commit();
        } else {
            // Passes 3, the same two bits the suppressed branch clears.
            this.notificationController.enableFlags(3);
        }

        if (save) {
            this.deviceSettings.setNotificationsSuppressed(suppressed);
            this.deviceSettings.update();
        }
    }

    /**
     * Persists only when save is true; otherwise nothing happens.
     */
    public final void applyShakeSuppression(boolean suppressed, boolean save) {
        if (save) {
            this.deviceSettings.setShakeToSendFeedbackSuppressed(suppressed);
            this.deviceSettings.update();
        }
    }

    public final void loadSettings() {
        // Without a MobileUser there is nothing to show, so the current rows are left unchanged.
        if (this.deviceSettings != null) {
            this.items = new ArrayList<>();
            List<SettingItemModel> list = this.items;
            String notificationsLabel = getString(R.string.setting_notifications_label);
            String notificationsDescription = getString(R.string.setting_notifications_description);

            boolean shakeEnabled = true;

            // Each row's checked value is the inverse of its stored suppression flag, and the last
            // argument says whether the row is enabled.
            list.add(SettingItemModel.create(notificationsLabel, notificationsDescription, !this.deviceSettings.isNotificationsSuppressed(), true));
            // A work profile drops the audio and music history rows, leaving four rows instead of
            // six.
            if (!this.settingsManager.isInWorkProfile()) {
                List<SettingItemModel> audioList = this.items;
                String audioLabel = getString(R.string.setting_audio_label);
                String audioDescription = getString(R.string.setting_audio_description);


                audioList.add(SettingItemModel.create(audioLabel, audioDescription, !this.deviceSettings.isAudioSuppressed(), true));
            }
            List<SettingItemModel> ledList = this.items;
            String ledLabel = getString(R.string.setting_led_label);
            String ledDescription = getString(R.string.setting_led_description);

            // Without gear, the LED row is unchecked and disabled.
            boolean ledEnabled = getGear() != null && !getGear().isLEDFeedbackSuppressed();
            ledList.add(SettingItemModel.create(ledLabel, ledDescription, ledEnabled, getGear() != null));
            this.items.add(SettingItemModel.create(getString(R.string.setting_diagnostics_label), getString(R.string.setting_diagnostics_description), this.deviceSettings.isEnableDiagnosticsReporting(), true));
            if (!this.settingsManager.isInWorkProfile()) {
                MobileUser user = this.deviceSettings;
                // The music history row is enabled only while consent is given, so from this
                // screen it can only be switched off. MusicTrackingConsentListener replaces it
                // with an unchecked, disabled row.
                boolean musicConsent = user == null ? false : user.hasMusicTrackingConsent();
                this.items.add(SettingItemModel.create(getString(R.string.setting_music_history_label),
                        getString(R.string.setting_music_history_description),
                        musicConsent,
                        musicConsent));
            }
            this.settingsManager.checkBuildType(Build.TYPE);

            List<SettingItemModel> shakeList = this.items;

            String shakeLabel = getString(R.string.setting_shake_label);
            String shakeDescription = getString(R.string.setting_shake_description);

            // The shake row starts checked and is unchecked only when shake feedback is
            // suppressed.
            if (this.deviceSettings.isShakeToSendFeedbackSuppressed()) {
                shakeEnabled = false;
            }


            shakeList.add(SettingItemModel.create(shakeLabel, shakeDescription, shakeEnabled, true));
            // Clearing and then adding all rows makes the bound list match items exactly, which
            // index lookups from indexOfMusicTracking rely on.
            this.settingItems.clear();
            this.settingItems.addAll(this.items);
            // These calls pass save false, so nothing is stored; only the notification call has an
            // effect, re-applying the notification flags.
            applyAudioSuppression(this.deviceSettings.isAudioSuppressed(), false);
            // No gear counts as not suppressed.
            applyLedSuppression(getGear() != null ? getGear().isLEDFeedbackSuppressed() : false, false);
            applyNotificationSuppression(this.deviceSettings.isNotificationsSuppressed(), false);
            applyShakeSuppression(this.deviceSettings.isShakeToSendFeedbackSuppressed(), false);
        }
    }

    public final void exportStatistics() {
        // Without storage permission, the request's result arrives later in onTitlesChanged, which
        // starts the export on a grant. The return keeps the export from running now.
        if (!this.permissionHelper.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            ArrayList<String> permissions = new ArrayList<>(Arrays.asList(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}));
            PermissionHelper.requestPermissionsWithCallback(this.permissionHelper.context, permissions, this);
            return;
        }
        sendStatistics();
    }

    @Override
    public final void onUpdate(DataType2 type) {
        // Other data types are ignored; the user is fetched fresh before the rows are rebuilt.
        if (type == DataType2.MOBILE_USER) {
            this.deviceSettings = this.componentLocator.getModel(MobileUser.class);
            loadSettings();
        }
    }

    public final void showAccountErrorDialog() {
        // Asks the user to confirm turning music tracking off, with no thanks as the negative
        // choice.
        Observable2<SettingsViewState> events = this.events;
        String title = getString(R.string.music_tracking_off_title);
        String message = getString(R.string.music_tracking_off_message);
        String positive = getString(R.string.music_tracking_off_button);

        String negative = getString(R.string.dialog_no_thanks);


        DialogViewModel2 dialog = createDialog(title, message, positive, negative);
        events.emit(new ShowWhatsPlayingConfirmationDialogNavigation(dialog));
    }
}
