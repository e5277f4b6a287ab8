/*
 * Drives the auto-reply settings screen for an ability on a trigger. loadAbilityData fills the
 * bound fields from the ability catalog, the gesture rules and the stored configuration, and the
 * user's choices live in commType, autoReplyMessage and autoReplyEnabled. Before saving,
 * checkReadiness runs a permission chain that may emit a dialog and stop. restart then emits
 * either a save-configuration event (already assigned) or an assign event (pendingAssign set).
 * Event-bus subscribers react to assignment, a picked reply suggestion and permission results. The
 * dialogShown and accessRequested flags let each dialog appear once until refreshIfReady or reload
 * clears them.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AutoReplySettingsViewModel
        extends GestureViewModelBase {
    public final DialogHelper abilityRepository;
    private final AbilityConfigSource configRepository;
    private final GestureMapper abilityRules;
    private final AbilityManager abilityStatus;
    private final AnalyticsCallbacks notifier;
    public final EventBus2 eventBus;
    private final ResourceProvider resources;
    public final PermissionGate permissionChecker;
    public final Arguments2 abilityArgs;
    private final PreferencesStore accountIdProvider;
    public final JacquardUtils textHelper;
    public final ObservableBoolean isBusy = new ObservableBoolean(false);
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);

    public final ObservableBoolean isVisible = new ObservableBoolean(false);

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> headline = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> buttonText = new ObservableField<>();

    public final ObservableField<String> swipeInText = new ObservableField<>();
    public final ObservableField<String> swipeOutText = new ObservableField<>();
    public final ObservableField<String> swipeInDescription = new ObservableField<>();
    public final ObservableField<String> swipeOutDescription = new ObservableField<>();
    public final ObservableField<String> swipeInNotice = new ObservableField<>();
    public final ObservableField<String> swipeOutNotice = new ObservableField<>();
    public final ObservableField<String> dialogText = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableField<String> defaultMessage = new ObservableField<>("");

    public final Observable2<ScreenState3> events = Observable2.empty();
    public final ObservableInt iconRes = new ObservableInt(R.drawable.ic_avatar_default);
    public final ObservableField<String> abilityName = new ObservableField<>("");
    public final ObservableField<String> abilityDescription = new ObservableField<>("");
    public final ObservableBoolean callsSelected = new ObservableBoolean(true);
    public final ObservableBoolean textsSelected = new ObservableBoolean(false);
    public final ObservableBoolean bothSelected = new ObservableBoolean(false);
    public final ObservableBoolean autoReplyToggle = new ObservableBoolean(false);
    public final ObservableBoolean isEmptyMessage = new ObservableBoolean(false);
    public final ObservableField<String> globalAutoReplyMessage = new ObservableField<>("");
    public final ObservableBoolean proTipsVisible = new ObservableBoolean(false);

    public final ObservableBoolean isAssigned = new ObservableBoolean(false);
    public final ObservableBoolean showSetup = new ObservableBoolean(true);
    public final ObservableField<String> swipeInLabel = new ObservableField<>();
    public final ObservableField<String> proTips= new ObservableField<>();
    public final ObservableField<CharSequence> helpText = new ObservableField<>();
    /**
     * Sent as AUTOREPLY_ENABLE and GLOBALAUTOREPLY_ENABLE; loadAbilityData sets it to true, and no
     * other code here changes it.
     */
    private boolean autoReplyEnabled;
    /**
     * Set once the notification-policy dialog has been emitted, so ensureAccessGranted shows that
     * dialog at most once until the flag is cleared.
     */
    private boolean accessRequested = false;
    /**
     * When true and the ability is not yet assigned, restart emits an assign event;
     * loadAbilityData clears it.
     */
    public boolean pendingAssign;
    /**
     * Set once checkReadiness has emitted its missing-permissions dialog; refreshIfReady and
     * reload clear it.
     */
    public boolean dialogShown;
    /**
     * Communication type sent as COMM_TYPE and SERVICEJQ_INTERNAL_PHONECOMM_TYPE. loadAbilityData
     * falls back to "Both" when the stored value is missing or "RideShare".
     */
    public String commType;
    /**
     * Reply text saved as GLOBALAUTOREPLY_MESSAGE; it comes from the stored configuration or from
     * a picked suggestion.
     */
    private String autoReplyMessage;

    public AutoReplySettingsViewModel(DialogHelper abilityRepository,
            AbilityConfigSource configRepository,
            GestureMapper abilityRules,
            AbilityManager abilityStatus,
            AnalyticsCallbacks notifier,
            JacquardUtils textHelper,
            EventBus2 eventBus,
            PreferencesStore accountIdProvider,
            Arguments2 abilityArgs,
            ResourceProvider resources,
            PermissionGate permissionChecker) {
        this.abilityRepository =
                abilityRepository;
        this.configRepository =
                configRepository;
        this.abilityRules =
                abilityRules;
        this.abilityStatus = abilityStatus;
        this.notifier = notifier;
        this.textHelper =
                textHelper;
        this.eventBus = eventBus;

        this.accountIdProvider =
                accountIdProvider;
        this.abilityArgs = abilityArgs;
        this.resources = resources;
        this.permissionChecker =
                permissionChecker;
    }

    /**
     * Builds the parameter map used to look up the permissions an action needs. As a side effect,
     * a null commType is replaced by "Both", so later reads see "Both" too.
     */
    private ImmutableMap<String, Object> buildAutoReplyParams() {
        ImmutableMap.Builder<String, Object> params = ImmutableMap.builder();
        params.put("AUTOREPLY_ENABLE", autoReplyEnabled);
        if (commType == null) {
            commType = "Both";
        }

        params.put("COMM_TYPE", commType);

        return params.build();
    }

    /**
     * Packs the current configuration values under the given trigger and emits a
     * save-configuration event. Callers pass either the argument trigger or the UUID carried by an
     * assignment event.
     */
    private void postAbilityUpdate(String triggerUUID) {
        AssignParams5 newParams = AssignParams5.create(abilityArgs.abilityId,
                triggerUUID,
                buildConfigValues(), null);
        events.emit(new NavigationStateSaveAbilityConfiguration(newParams));
    }

    /**
     * Stores the type, updates the three selection flags and, when a gear item is active, logs the
     * choice as an analytics event.
     */
    private void setCommType(String commType) {
        this.commType = commType;

        // "Calls" must match exactly, while Texts and Both are matched with endsWith. For example,
        // "Both" sets only bothSelected and "Calls" sets only callsSelected.
        callsSelected.e(commType.equals("Calls"));
        textsSelected.e(commType.endsWith("Texts"));
        bothSelected.e(commType.endsWith("Both"));

        GearItem gearItem = textHelper.getActiveGear();
        if (gearItem != null) {
            // The event label lowercases the type, so "Both" gives "Selected both".
            notifier.onTagEvent(AnalyticsEvent.create(
                    gearItem.garment.getVendorId(),
                    gearItem.garment.getProductId(),
                    gearItem.garment.getSku(),
                    "CALLSTEXTS_NOTIF_MEDIUM",
                    "Selected " + commType.toLowerCase(),
                    "1"));
        }
    }


    /**
     * Returns false and emits the notification-policy dialog only on the first call made without
     * that permission. After that it returns true until accessRequested is cleared, so the flow
     * goes on even if the permission is still absent.
     */
    private boolean ensureAccessGranted() {
        boolean hasAccessNotificationPolicyPermission = permissionChecker.isReady();
        if (!accessRequested && !hasAccessNotificationPolicyPermission) {
            accessRequested = true;
            events.emit(new NavigationStateShowNotificationPermissionDialog());
            return false;
        }
        return true;
    }

    /**
     * Builds one configuration entry; isPIIData marks values such as the reply text as personal
     * data.
     */
    private static DataEntry createConfigItem(String key, Object value, boolean isPIIData) {
        DataEntry configItem = new DataEntry();
        configItem.setKey(key);
        configItem.setValue(value);
        configItem.setPIIData(isPIIData);
        return configItem;
    }

    /**
     * Returns four entries in this order: comm type, reply message (flagged as personal data),
     * enable flag, and a second GLOBALAUTOREPLY_MESSAGE entry with a null value marked for
     * deletion.
     */
    public ImmutableList<DataEntry> buildConfigValues() {
        ImmutableListBuilder<DataEntry> values = ImmutableList.j();
        values.add(createConfigItem("SERVICEJQ_INTERNAL_PHONECOMM_TYPE", commType, false));
        values.add(createConfigItem("GLOBALAUTOREPLY_MESSAGE", autoReplyMessage, true));
        values.add(createConfigItem("GLOBALAUTOREPLY_ENABLE", autoReplyEnabled, false));
        DataEntry item = createConfigItem("GLOBALAUTOREPLY_MESSAGE", null, false);
        item.setShouldBeDeleted(true);
        values.add(item);
        return values.build();
    }

    /**
     * Fetches the stored configuration for the active gear serial number, this ability and this
     * trigger. It returns the value of the first entry whose key matches ignoring case, or null
     * when none matches.
     */
    public Object getConfigValue3(String key) {
        for (DataEntry item : configRepository.getConfigurationForTrigger(
                accountIdProvider.getActiveGearSerialNumber(),
                abilityArgs.abilityId,
                abilityArgs.triggerEventUuid,
                key).getConfigValue()) {
            if (item.getKey().equalsIgnoreCase(key)) {
                return item.getValue();
            }
        }

        return null;
    }

    public String getString(int resId) {
        return resources.getString(resId);
    }

    /**
     * Clears both dialog flags, then runs the permission chain. If the chain passes, a screen
     * opened from neither the product page nor the catalog first shows the call-and-text
     * permission dialog, whose OK listener continues the flow. Screens opened from either place go
     * straight to restart.
     */
    public void refreshIfReady() {
        dialogShown = false;
        accessRequested = false;
        if (!checkReadiness()) {
            return;
        }

        if (!abilityArgs.isFromProductPage &&
                !abilityArgs.isFromCatalogScreen) {
            ButtonClickListener2 okListener = new ButtonClickListener2(this);
            events.emit(new NavigationStateShowCallAndTextPermissionDialog(okListener));
        } else {
            restart();
        }
    }

    /**
     * Emits a back navigation for the host to perform.
     */
    public void postDismiss() {
        events.emit(NavigationStateBack.INSTANCE);
    }

    /**
     * Fills the bound fields from the ability catalog, the SWIPE_IN and SWIPE_OUT gesture rules
     * and the stored configuration. It also resets autoReplyEnabled to true and pendingAssign to
     * false.
     */
    public void loadAbilityData() {
        autoReplyEnabled = true;
        pendingAssign = false;

        proTipsVisible.e(true);

        AbilityBase ability = DialogHelper.findAbilityById(abilityArgs.abilityId);

        proTips.e(textHelper.firstOrEmpty(ability.getAbility_data()
                .getProTips()));

        abilityName.e(ability.getAbility_data().getAbility_name());
        abilityDescription.e(ability.getAbility_data().getDescription());
        dialogText.e(resources.getFormattedString(R.string.quick_call_display_name,
                abilityName.a, abilityDescription.a));

        gestureLiveData.e(DialogHelper.findEntryById(abilityArgs.triggerEventUuid));

        iconRes.e(resources.getDrawableId(ability.getAbility_data().getAbility_icon()));

        isAssigned.e(isAbilityAssigned());

        GestureOption swipeInTrigger = abilityRules.findGesture("SWIPE_IN");

        // Each swipe text is set only when the gesture exists and its display name is non-empty.
        // The description joins the trigger text and the description strings with commas.
        if (swipeInTrigger != null) {
            if (!TextUtils.isEmpty(swipeInTrigger.iconName)) {
                swipeInNotice.e(swipeInTrigger.iconName);
            }

            if (!TextUtils.isEmpty(swipeInTrigger.displayName)) {
                String text = resources.getFormattedString(R.string.swipe_in_trigger_text,
                        swipeInTrigger.displayName);
                swipeInText.e(text);
                swipeInDescription.e(text + "," + getString(
                        R.string.swipe_in_description));
            }
        }

        GestureOption swipeOutTrigger = abilityRules.findGesture("SWIPE_OUT");

        if (swipeOutTrigger != null) {
            if (!TextUtils.isEmpty(swipeOutTrigger.iconName)) {
                swipeOutNotice.e(swipeOutTrigger.iconName);
            }

            if (!TextUtils.isEmpty(swipeOutTrigger.displayName)) {
                String text =
                        resources.getFormattedString(R.string.auto_reply_trigger_text,
                                swipeOutTrigger.displayName);
                swipeOutText.e(text);
                swipeOutDescription.e(text +
                        "," + getString(
                        R.string.swipe_out_description) +
                        "," + getString(
                        R.string.double_tap_description));
            }
        }
        // Stored values are read only when the ability is already assigned to this trigger;
        // otherwise the type falls back to the default.
        String commType = isAbilityAssigned() ? (String) getConfigValue3("SERVICEJQ_INTERNAL_PHONECOMM_TYPE") : null;

        // A missing type or "RideShare" becomes "Both". For example, a stored "Texts" keeps Texts,
        // while a stored "RideShare" selects Both.
        if (commType != null && !commType.equals("RideShare")) {
            setCommType(commType);
            this.commType = commType;
        } else {
            setCommType("Both");
            this.commType = "Both";
        }

        // The stored message is read only while the bound message field is empty, so text already
        // in that field is kept.
        if (TextUtils.isEmpty(globalAutoReplyMessage.a)) {
            autoReplyMessage = (String) getConfigValue3("GLOBALAUTOREPLY_MESSAGE");
        }

        this.commType = commType != null && !commType.equals(
                "RideShare") ? commType : "Both";
        // With a message, the status shows the message plus the selected suffix; with none, it
        // shows the disabled text.
        statusText.e(TextUtils.isEmpty(autoReplyMessage)
                ? getString(
                R.string.auto_reply_disabled)

                : (String.valueOf(autoReplyMessage) + getString(
                        R.string.selected_suffix)));

        // The toggle changes only when a stored AUTOREPLY_ENABLE value exists. This local shadows
        // the field, which keeps true.
        Boolean autoReplyEnabled = (Boolean) getConfigValue3("AUTOREPLY_ENABLE");
        if (autoReplyEnabled != null) {
            autoReplyToggle.e(autoReplyEnabled);
        }
        globalAutoReplyMessage.e(autoReplyMessage);
        isEmptyMessage.e(TextUtils.isEmpty(autoReplyMessage));
    }

    /**
     * Works like refreshIfReady but always goes on to restart, skipping the call-and-text dialog.
     */
    public void reload() {
        dialogShown = false;
        accessRequested = false;
        restart();
    }

    /**
     * Runs the permission chain and stops if it emitted a dialog. It then re-applies commType. An
     * assigned ability gets its configuration saved; otherwise, when pendingAssign is set, it
     * emits an assign request carrying the same values.
     */
    public void restart() {
        if (!checkReadiness()) {
            return;
        }

        setCommType(commType);

        if (isAbilityAssigned()) {
            postAbilityUpdate(abilityArgs.triggerEventUuid);
        } else {
            if (pendingAssign) {
                AssignParams5 thisParams = AssignParams5.create(abilityArgs.abilityId,
                        abilityArgs.triggerEventUuid, buildConfigValues(), null);
                events.emit(new NavigationStateAssignAbility(thisParams));
            }
        }
    }

    /**
     * Asks the ability manager whether this ability is currently bound to the argument trigger;
     * loading, restart and the suggestion handler branch on this.
     */
    public boolean isAbilityAssigned() {
        return abilityStatus.isAbilityForTrigger(abilityArgs.abilityId, abilityArgs.triggerEventUuid);
    }

    /**
     * On the first call with anything missing, it emits the missing-permissions dialog and returns
     * false; the dialog's listener gets the same params map. With nothing missing, it defers to
     * ensureAccessGranted. If permissions are still missing after the dialog was shown, it returns
     * true.
     */
    public boolean checkReadiness() {
        ImmutableMap<String, Object> params = buildAutoReplyParams();
        List<String> missingPermissions = permissionChecker.getPermissionsForAction(abilityArgs.abilityId, params, false);
        if (!dialogShown && !missingPermissions.isEmpty()) {
            dialogShown = true;
            DialogViewModel2 dialogModel = new DialogViewModel2();
            dialogModel.positiveText.e(getString(R.string.confirm_dialog_positive));
            dialogModel.negativeText.e(getString(R.string.dialog_dismiss));
            dialogModel.title.e(getString(R.string.confirm_dialog_title));
            dialogModel.message.e(textHelper.getPermissionMessage(missingPermissions));
            ConfigurationClickListener listener = new ConfigurationClickListener(this, params);
            DialogParams dialog = new DialogParams(dialogModel, listener);
            events.emit(new NavigationStateShowPermissionDialog(dialog));
            return false;
        } else if (missingPermissions.isEmpty()) {
            return ensureAccessGranted();
        } else {
            return true;
        }
    }

    /**
     * The subscription is sticky, so an assignment posted before registration is still delivered.
     * The handler marks the ability assigned, saves configuration under the event's trigger, then
     * navigates back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent abilityAssignedEvent) {
        isAssigned.e(true);
        postAbilityUpdate(abilityAssignedEvent.triggerUUID);

        postDismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SuggestionSelectedEvent event) {
        // Removing the sticky event keeps it from being delivered again on the next registration.
        eventBus.removeStickyEvent(event);
        isEmptyMessage.e(TextUtils.isEmpty(event.text));
        autoReplyMessage = event.text;
        globalAutoReplyMessage.e(autoReplyMessage);

        // For an unassigned ability the message is only held here; it goes out later in the
        // configuration values of an assign or save.
        if (isAbilityAssigned()) {
            postAbilityUpdate(abilityArgs.triggerEventUuid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onPermissionsResultEvent(ConfigEntry resultEvent) {
        // A result whose visible flag is false shows an error dialog listing the permissions the
        // action still needs; otherwise the notification-policy check runs.
        if (!resultEvent.visible) {
            events.emit(new NavigationStateShowPermissionErrorDialog(new ErrorDialogParams(
                    resources.getString(R.string.permission_rationale_title),
                    textHelper.getPermissionMessage(permissionChecker.getPermissionsForAction(abilityArgs.abilityId, buildAutoReplyParams(), false)))));
        } else {
            ensureAccessGranted();
        }
    }
}
