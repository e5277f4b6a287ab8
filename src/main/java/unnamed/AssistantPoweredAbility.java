/*
 * Runs an assistant-powered ability whose query is the item name of the first configured menu
 * item. It logs a trigger event named from the normalised config id, launches the assistant with
 * that query, and reports success with the good-gesture LED pattern. It then logs a second,
 * query-used event that carries the query. With no configured item, it logs and speaks the
 * listening prompt instead.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.google.jacquard.app.JQAbilityApplication;

public final class AssistantPoweredAbility extends BaseAbility {
    private static final String TAG = "AssistantPoweredAbility";
    public AbilityHelper abilityUtil;
    public AssistantLauncher assistantUtils;

    public AssistantPoweredAbility() {
        if (JQAbilityApplication.appContext == null) {
            return;
        }
        injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
    }

    @Override
    public void execute(Bundle data, ExecutionCallback callback) {
        String itemName;
        // A null configuration or an empty item list leaves itemName null, which sends execution
        // to the spoken-prompt path at the end.
        if (getAbilityConfiguration() == null || getAbilityConfiguration().configItems().isEmpty()) {
            itemName = null;
        } else {
            itemName = ((MenuItem2) getAbilityConfiguration().configItems().get(0)).itemName();
        }
        // Example: if normalizeName returns "weather", the events are named
        // Ability_weather_triggered and, later, Ability_weather_query_used.
        String normalizeName = AbilityHelper.normalizeName(getAbility_data().getConfigId());
        GearItem gearItem = getGearItem(data.getString("arg_2"));
        // Both analytics events need a resolved gear and a non-empty normalised name; if either is
        // missing, only the event is skipped.
        if (!(gearItem == null || TextUtils.isEmpty(normalizeName))) {
            String suffixed = normalizeName.concat("_triggered");
            AnalyticsManager instance = AnalyticsManager.instance;
            String vendorId = gearItem.garment.getVendorId();
            String productId = gearItem.garment.getProductId();
            String sku = gearItem.garment.getSku();
            instance.onTagEvent(AnalyticsEvent.create(vendorId, productId, sku, "Ability_".concat(suffixed), data.getString("arg_3"), ""));
        }
        if (!TextUtils.isEmpty(itemName)) {
            AssistantLauncher.launchAssistant(data.getString("arg_2"), getAbility_data().getAbility_id(), AccountsUtil.listOf(new String[]{itemName}), false);
            ExecutionResult abilityResult = new ExecutionResult();
            abilityResult.setSuccess(true);
            setAbilityPattern(data.getString("arg_2"), abilityResult, LedPattern.GESTURE_GOOD);
            abilityResult.setMessage(getClass().getName());
            callback.onExecutionComplete(abilityResult);
            // The query-used event is sent after the callback, so it is logged only once success
            // has already been reported.
            if (!(gearItem == null || TextUtils.isEmpty(normalizeName))) {
                String suffixed2 = normalizeName.concat("_query_used");
                AnalyticsManager instance2 = AnalyticsManager.instance;
                String vendorId2 = gearItem.garment.getVendorId();
                String productId2 = gearItem.garment.getProductId();
                String sku2 = gearItem.garment.getSku();
                instance2.onTagEvent(AnalyticsEvent.create(vendorId2, productId2, sku2, "Ability_".concat(suffixed2), data.getString("arg_3"), itemName));
                return;
            }
            return;
        }
        FileLogger.logDebug(TAG, "execute() :: assistant powered query is not set.");
        Context context = JQAbilityApplication.appContext;
        speechComponent.speak(SpannableString.valueOf(context.getString(R.string.assistant_listening)), 3, AnimationUtils2.mapToViewType(3));
    }

    @Override
    protected void injectDagger(AbilityApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void stop() {
        FileLogger.logDebug(TAG, "stop() called, voice plate is :: " + MigrationFlags.migrated);
        if (MigrationFlags.migrated) {
            getAbility_data().getAbility_id();
            AssistantLauncher.launchStopAssistant();
        }
    }
}
