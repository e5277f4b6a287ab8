package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Records which ability a trigger of the gear runs, in the recipes of the garment's first mode. The
 * tag's light is one trigger (JQ_CALLS_MESSAGES) with a recipe for each notification ability; the
 * colour that each lights in (LIGHT white, GREEN_BLINK green, ORANGE_BLINK orange) is kept in the
 * gear's device notifications under the ability's id.
 */
public final class AbilityTracker {

    /**
     * Points the recipe of the config's trigger at the config's ability with the config's values,
     * adding a recipe when the trigger has none, and saves the garment model. Without a stored
     * model, a garment of that serial or a mode, nothing changes. On the light, an ability that held
     * the same colour loses its recipe and colour.
     */
    public static void trackAssignment(TriggerConfig config) {
        GarmentDataModel model = new RecipeRepository().dataService.getModel(GarmentDataModel.class);
        if (model == null) {
            return;
        }
        GarmentData garmentData = null;
        for (GarmentData data : model.getGearsData()) {
            if (data.getGarmentUUID().equals(config.getGarmentUUID())) {
                garmentData = data;
            }
        }
        if (garmentData == null || garmentData.getGarmentModes().isEmpty()) {
            return;
        }
        GarmentMode mode = (GarmentMode) garmentData.getGarmentModes().get(0);
        List<ModeRecipe> recipes = mode.getModeRecipes();
        // The light's three triggers in LedColor order: WHITE, GREEN, ORANGE.
        int light = Arrays.asList("LIGHT", "GREEN_BLINK", "ORANGE_BLINK").indexOf(config.getTriggerUUID());
        String triggerId = AnalyticsUtils.fromDisplayName(light < 0 ? config.getTriggerUUID() : "LIGHT");
        DeviceNotificationStore store = PatternSender.getNotificationService();
        Map<String, NotificationConfig> colours =
                store.getDeviceNotification().computeIfAbsent(config.getGarmentUUID(), serial -> new HashMap<>());
        NotificationConfigBuilder colour = new NotificationConfigBuilder();
        colour.color = light < 0 ? null : LedColor.values()[light].name();
        ModeRecipe recipe = null;
        for (Iterator<ModeRecipe> it = recipes.iterator(); it.hasNext(); ) {
            ModeRecipe candidate = it.next();
            if (!triggerId.equals(candidate.getTrigger().getTriggerId())) {
                continue;
            }
            NotificationConfig held = colours.get(candidate.getAbilityId());
            if (recipe == null && (light < 0 || config.getAbilityId().equals(candidate.getAbilityId()))) {
                recipe = candidate;
            } else if (light >= 0 && held != null && colour.color.equals(held.getOptions().color)) {
                it.remove();
                colours.remove(candidate.getAbilityId());
            }
        }
        if (recipe == null) {
            recipe = new ModeRecipe();
            TriggerEvent2 trigger = new TriggerEvent2();
            trigger.setTriggerId(triggerId);
            recipe.setTrigger(trigger);
            recipe.setGarmentUUID(config.getGarmentUUID());
            recipe.setGarmentModeUUID(mode.getGarmentModeUUID());
            recipes.add(recipe);
        }
        recipe.setAbilityId(config.getAbilityId());
        HashMap<String, Object> configVars = new HashMap<>();
        for (DataEntry entry : RecipeRepository.buildRecipes(config)) {
            configVars.put(entry.getKey(), entry.getValue());
        }
        recipe.setConfigVars(configVars);
        model.update();
        if (light >= 0) {
            colours.put(config.getAbilityId(), new NotificationConfig(colour));
            store.update();
        }
    }
}
