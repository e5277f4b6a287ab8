/*
 * Runs the ask-me ability. It reads a saved query from the local settings database, keyed by the
 * current user and the two bundle arguments, and logs a trigger event for the gear. It then either
 * launches the assistant with that query or speaks a listening prompt. Both outcomes end with one
 * onExecutionComplete call, which reports success only when a non-empty query was found.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.google.jacquard.app.JQAbilityApplication;

public final class AskMeAbility extends BaseAbility {
    private static final String TAG = AskMeAbility.class.getSimpleName();
    public AssistantLauncher assistantUtils;

    /**
     * When the application context is still null, injectDagger never runs for this instance.
     */
    public AskMeAbility() {
        if (JQAbilityApplication.appContext == null) {
            return;
        }
        injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
    }

    @Override
    public void execute(Bundle data, ExecutionCallback callback) {
        String string = data.getString("arg_2");
        String string2 = data.getString("arg_3");
        StoredRecord askMeQuery = GearConfigManager.instance.getLocalDatabase().settingsDao.findStoredRecord(JacquardUtils.getCurrentUserId(), string2, string);
        // A missing stored query becomes an empty string, which leads to the spoken fallback
        // below. The record keeps the selected query in its userId field (column SELECTED_QUERY).
        String query = askMeQuery != null ? askMeQuery.userId : "";
        // The analytics event is sent only when arg_2 resolves to a known gear; execution
        // continues either way.
        GearItem gearItem = getGearItem(string);
        if (gearItem != null) {
            AnalyticsManager instance = AnalyticsManager.instance;
            String vendorId = gearItem.garment.getVendorId();
            String productId = gearItem.garment.getProductId();
            String sku = gearItem.garment.getSku();
            instance.onTagEvent(AnalyticsEvent.create(vendorId, productId, sku, "Ability_ask_me_triggered", string2, ""));
        }
        // With no query, the user hears a spoken message and the callback reports a failure.
        if (!TextUtils.isEmpty(query)) {
            AssistantLauncher.launchAssistant(string, getAbility_data().getAbility_id(), AccountsUtil.listOf(new String[]{query}), false);
            ExecutionResult abilityResult = new ExecutionResult();
            abilityResult.setSuccess(true);
            // Attaches the GESTURE_GOOD LED pattern for this gear to the result before it is
            // reported.
            setAbilityPattern(string, abilityResult, LedPattern.GESTURE_GOOD);
            abilityResult.setMessage(getClass().getName());
            callback.onExecutionComplete(abilityResult);
            return;
        }
        FileLogger.logDebug(TAG, "execute() :: ask me query is not set.");
        Context context = JQAbilityApplication.appContext;
        speechComponent.speak(SpannableString.valueOf(context.getString(R.string.assistant_listening)), 3, AnimationUtils2.mapToViewType(3));
        ExecutionResult failedResult = new ExecutionResult();
        failedResult.setSuccess(false);
        failedResult.setMessage(getClass().getName());
        callback.onExecutionComplete(failedResult);
    }

    @Override
    protected void injectDagger(AbilityApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void stop() {
        FileLogger.logDebug(TAG, "stop() called, voice plate is :: " + MigrationFlags.migrated);
        // The assistant stop is launched only when MigrationFlags.migrated is set; otherwise stop
        // only writes the log line.
        if (MigrationFlags.migrated) {
            getAbility_data().getAbility_id();
            AssistantLauncher.launchStopAssistant();
        }
    }
}
