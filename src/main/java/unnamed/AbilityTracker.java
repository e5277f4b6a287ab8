package unnamed;

import java.util.HashMap;
import java.util.List;

/** Records which ability a trigger of the gear runs, in the recipes of the garment's first mode. */
public final class AbilityTracker {

    /**
     * Points the recipe of the config's trigger at the config's ability with the config's values,
     * adding a recipe when the trigger has none, and saves the garment model. Without a stored
     * model, a garment of that serial or a mode, nothing changes.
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
        String triggerId = AnalyticsUtils.fromDisplayName(config.getTriggerUUID());
        ModeRecipe recipe = null;
        for (ModeRecipe candidate : recipes) {
            if (triggerId.equals(candidate.getTrigger().getTriggerId())) {
                recipe = candidate;
                break;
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
    }
}
