package unnamed;

import android.os.Bundle;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.Date;

/**
 * Counts up or down on gesture triggers, stores the result in CounterStatistics, speaks it and
 * posts a CounterEvent.
 */
public final class CountAbility extends BaseAbility implements DataUpdateListener {
    private static final String CURRENT_COUNT_CATEGORY = "COUNT";
    private static final String SHORT_DESCRIPTION = "Things Counted";
    private static final String TAG = CountAbility.class.getSimpleName();
    private CloudDataAccess dataManager;
    private int counter = 0;
    public ResourceProvider resourceProvider;
    private final PreferencesStore sharedPrefs;

    public CountAbility() {
        if (JQAbilityApplication.appContext != null) {
            injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
        }
        this.dataManager = GearConfigManager.instance.serviceStore.data;
        // Registers as a listener so onUpdate receives COUNT_STATISTICS changes.
        GearConfigManager.instance.serviceStore.data.addListener(this);
        this.sharedPrefs = new PreferencesHolder(JQAbilityApplication.appContext).store;
    }

    /**
     * JQ_CHIRP_MORE increments and any other trigger decrements, never below zero. For example 3
     * becomes 2, while 0 stays 0 with a failure result and the STOP pattern.
     */
    private int increaseCount(String gearUUID, String triggerUUID, ExecutionResult jqResponse) {
        LedPattern pattern;
        if (triggerUUID.equals("JQ_CHIRP_MORE")) {
            this.counter++;
            pattern = LedPattern.GESTURE_GOOD;
            jqResponse.setSuccess(true);
        } else if (this.counter == 0) {
            jqResponse.setMessage("Count ability not supported.");
            pattern = LedPattern.STOP;
            jqResponse.setSuccess(false);
        } else {
            this.counter--;
            jqResponse.setSuccess(true);
            pattern = LedPattern.GESTURE_GOOD;
        }
        setAbilityPattern(gearUUID, jqResponse, pattern);
        return this.counter;
    }

    private ExecutionResult sendCountDataToFireBase(String garmentUUID, String triggerUUID, String recipeUUID) {
        ExecutionResult jqResponse = new ExecutionResult();
        // The count UUID is always read under JQ_CHIRP_MORE, whichever trigger fired.
        String countUUID = (String) fetchUserConfigurationFromRecipe(garmentUUID, "JQ_CHIRP_MORE", recipeUUID, "COUNT_THINGS");
        CounterStatistics counterStatistics = dataManager.getModel(CounterStatistics.class);
        if (counterStatistics != null) {
            CounterHistory countConfigForGear = counterStatistics.getCountConfigForGear(garmentUUID, countUUID);
            if (countConfigForGear != null) {
                String name = countConfigForGear.name;
                // The counter is loaded from stored history first, so it changes the persisted
                // count, not a stale in-memory one.
                this.counter = countConfigForGear.count;
                int count = this.counter = increaseCount(garmentUUID, triggerUUID, jqResponse);
                // The plural form follows the new count.
                sendDataToSpeak(String.format(resourceProvider.getQuantityString(R.plurals.count_spoken, count), Integer.valueOf(this.counter), name));
                GearItem gearItem = getGearItem(garmentUUID);
                if (gearItem != null) {
                    AnalyticsManager analyticsManager = AnalyticsManager.instance;
                    String vendorId = gearItem.garment.getVendorId();
                    String productId = gearItem.garment.getProductId();
                    String sku = gearItem.garment.getSku();
                    int currentCount = this.counter;
                    // Capacity is the name plus "," plus up to 11 digits of an int, for example
                    // "-2147483648".
                    int length = String.valueOf(name).length();
                    analyticsManager.onTagEvent(AnalyticsEvent.create(vendorId, productId, sku, "Ability_count_triggered", recipeUUID,
                            new StringBuilder(length + 12).append(name).append(",").append(currentCount).toString()));
                }
                Counter currentCounter = counterStatistics.currentCounter;
                currentCounter.count = this.counter;
                currentCounter.countUUID = countUUID;
                currentCounter.garmentUUID = garmentUUID;
                currentCounter.category = CURRENT_COUNT_CATEGORY;
                currentCounter.name = name;
                currentCounter.shortDescription = SHORT_DESCRIPTION;
                currentCounter.timestamp = System.currentTimeMillis();
                counterStatistics.update();
                Date date = new Date();
                CounterEvent counterEvent = new CounterEvent(name, Integer.valueOf(this.counter), date.toString(), date);
                EventBus2.getInstance().post(counterEvent);
                return jqResponse;
            }
            // Missing history returns an empty result. Missing statistics returns null to the
            // callback.
            FileLogger.logError(TAG, "Count Config for gear is unavailable!");
            return jqResponse;
        }
        FileLogger.logError(TAG, "Count Config for gear is unavailable!");
        return null;
    }

    @Deprecated
    private void sendCounterUpdateEvent() {
        CounterStatistics counterStatistics = this.dataManager.getModel(CounterStatistics.class);
        EventBus2.getInstance().post(new CounterEvent(counterStatistics.currentCounter.name, Integer.valueOf(counterStatistics.currentCounter.count), "0", new Date(counterStatistics.currentCounter.timestamp)));
    }

    @Override
    public void execute(Bundle abilityId) {
    }

    @Override
    public void execute(Bundle bundle, ExecutionCallback callback) {
        // arg_1 is the trigger, arg_2 the garment and arg_3 the recipe.
        String triggerUUID = bundle.getString("arg_1");
        String recipeUUID = bundle.getString("arg_3");
        callback.onExecutionComplete(sendCountDataToFireBase(bundle.getString("arg_2"), triggerUUID, recipeUUID));
    }

    @Override
    protected void injectDagger(AbilityApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onUpdate(DataType2 modelType) {
        FileLogger.logDebug(TAG, "onUpdate #");
        // Only COUNT_STATISTICS updates post the model and a counter event.
        if (modelType == DataType2.COUNT_STATISTICS) {
            EventBus2.getInstance().post(new ModelHolder(modelType));
            sendCounterUpdateEvent();
        }
    }

    public void onError(DataType2 modelType, AuthException2 error) {
        ImageUtils2.logError(modelType, error);
    }
}
