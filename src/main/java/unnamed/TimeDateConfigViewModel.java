/*
 * Backs a screen that configures a single include-date flag for an ability on a trigger.
 * loadAbility fills the bindable text fields from the ability found by id, then reads the stored
 * include-date value and the assignment state for the active gear's serial number and the trigger.
 * Each toggle updates the summary and logs an analytics event when gear is active. It then emits a
 * save event carrying the configuration from buildConfigList. An AbilityAssignedEvent from the
 * event bus marks the ability assigned and emits NavigationPrevious3.
 */
package unnamed;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ViewModel for the time and date configuration of an ability
 */

public final class TimeDateConfigViewModel extends ViewModelBase2 implements ToggleListener {

    private final AbilityConfigSource configStore;
    private final AbilityManager abilityRepository;
    private final PreferencesStore accountProvider;
    public final AbilityTrigger args;
    public final EventBus2 eventBus;
    private final ResourceProvider stringResolver;
    public final ObservableFlag assigned = new ObservableFlag(false);
    public final ObservableFlag includeDate = new ObservableFlag(false);
    public final BindableField<String> summary = new BindableField<>();
    public final BindableField<String> abilityInfo = new BindableField<>();
    public final BindableField<String> proTipsInfo = new BindableField<>();
    public final BindableField<String> proTips = new BindableField<>();
    public final BindableField<String> tipsTitle = new BindableField<>();
    public final BindableField<String> abilityName = new BindableField<>();
    public final BindableField<String> abilityDescription = new BindableField<>();
    public final Observable2<AssignEvent2> events = Observable2.empty();
    private final JacquardUtils proTipsProvider;
    private final AnalyticsCallbacks analyticsLogger;

    public TimeDateConfigViewModel(AbilityConfigSource configStore,
                                   AbilityManager abilityRepository,
                                   PreferencesStore accountProvider,
                                   EventBus2 eventBus,
                                   AbilityTrigger args,
                                   ResourceProvider stringResolver,
                                   JacquardUtils proTipsProvider,
                                   AnalyticsCallbacks analyticsLogger) {
        this.configStore = configStore;
        this.abilityRepository = abilityRepository;
        this.accountProvider = accountProvider;
        this.eventBus = eventBus;
        this.args = args;
        this.stringResolver = stringResolver;
        this.proTipsProvider = proTipsProvider;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public void onToggled(JQSwitchButton jqSwitchButton, boolean isChecked) {
        // The summary text is chosen from the button's checked field, while the stored flag below
        // takes isChecked.
        if (jqSwitchButton.checked) {
            summary.set(stringResolver.getString(R.string.include) + ' ' + stringResolver.getString(R.string.summary_date));
        } else {
            summary.set(stringResolver.getString(R.string.exclude) + ' ' +  stringResolver.getString(R.string.summary_date));
        }
        // includeDate is set before buildConfigList runs, so the saved entry carries the new
        // value.
        includeDate.set(isChecked);
        // Analytics is skipped when there is no active gear, but the save event is still emitted.
        GearItem gear = proTipsProvider.getActiveGear();
        if (gear != null) {
            analyticsLogger.onTagEvent(AnalyticsEvent.create(gear.garment.getVendorId(),
                    gear.garment.getProductId(), gear.garment.getSku(),
                    "TIME_DATE_CONFIG",
                    isChecked ? "Include date" : "Exclude date", null));
        }
        events.emit(new NavigationSaveAbilityConfiguration(AssignParams9
                .create(args.abilityId, args.triggerEventUUID, buildConfigList(), null)));
    }

    public String getString(int id) {
        return stringResolver.getString(id);
    }

    /**
     * Returns a new one-entry list on each call. Its key must match the one loadAbility searches
     * for, where the match ignores case.
     */
    public List<DataEntry> buildConfigList() {
        List<DataEntry> data = new ArrayList<>();
        DataEntry mTimerEnableEntry = new DataEntry();
        mTimerEnableEntry.setKey("SERVICEJQ_INTERNAL_TIMEINCLUDE_DATE");
        // The entry holds the flag's current value and is marked as not personally identifying.
        mTimerEnableEntry.setValue(includeDate.value);
        mTimerEnableEntry.setPIIData(false);
        data.add(mTimerEnableEntry);
        return data;
    }

    public void postLoadEvent() {
        events.emit(NavigationPrevious3.INSTANCE);
    }

    public void loadAbility() {
        // The ability must exist for this id, since its data is dereferenced without a check.
        AbilityBase mAbilityBase = DialogHelper.findAbilityById(args.abilityId);
        String mAbilityProTip = proTipsProvider.firstOrEmpty(mAbilityBase.getAbility_data().getProTips());
        proTips.set(mAbilityProTip);
        tipsTitle.set(stringResolver.getString(R.string.pro_tip));
        abilityName.set(mAbilityBase.getAbility_data().getAbility_name());
        abilityDescription.set(mAbilityBase.getAbility_data().getDescription());
        // The two values are joined with a comma: name Timer and description Tells time give
        // "Timer,Tells time".
        abilityInfo.set(abilityName.value + ',' + abilityDescription.value);
        proTipsInfo.set(stringResolver.getString(R.string.pro_tip) + ',' + proTips.value);
        gestureLiveData.set(DialogHelper.findEntryById(args.triggerEventUUID));
        TriggerConfig abilityConfig = configStore.getConfigurationForAbility(
                accountProvider.getActiveGearSerialNumber(), args.abilityId, args.triggerEventUUID);
        // Stays false when no entry carries the include-date key.
        boolean mTimerConfiguredValue = false;

        // Load if time & date is enabled
        for (DataEntry config : abilityConfig.getConfigValue()) {
            // Only the first matching entry is used, and its value must be a Boolean for the cast
            // to unbox.
            if (config.getKey().equalsIgnoreCase("SERVICEJQ_INTERNAL_TIMEINCLUDE_DATE")) {
                mTimerConfiguredValue = (boolean) config.getValue();
                break;
            }
        }

        // assigned reflects whether the repository links this ability to the trigger.
        assigned.set(abilityRepository.isAbilityForTrigger(args.abilityId, args.triggerEventUUID));
        includeDate.set(mTimerConfiguredValue);
    }

    /**
     * Sticky delivery on the main thread means a subscriber registered after the event was posted
     * still receives the latest sticky AbilityAssignedEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
        assigned.set(true);
        postLoadEvent();
    }
}
