/*
 * Answers ability and recipe queries using a new RecipeRepository for each call, the garment and
 * notification models of its data service, and the singleton ability registry. Garment recipes
 * come only from a garment's first mode, and getGarmentRecipes keeps just those whose ability is
 * registered for the garment's device. Nothing is cached between calls. Most methods return an
 * empty collection when nothing matches, while findAbilityId returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AbilityRepositoryImpl implements AbilityRepository {
    @Override
    public String findAbilityId(String garmentId, String triggerId) {
        RecipeRepository recipeRepository = new RecipeRepository();
        ModeRecipe findRecipeByTrigger = recipeRepository.findRecipeByTrigger(garmentId, triggerId);
        if (findRecipeByTrigger != null) {
            return findRecipeByTrigger.getAbilityId();
        }
        return null;
    }

    @Override
    public List<String> findAbilityIds(String garmentId, String triggerId) {
        List<String> abilityIds = new ArrayList<>();
        List<ModeRecipe> recipesForGarment = new RecipeRepository().getRecipesForGarment(garmentId);
        List<ModeRecipe> matchingRecipes = new ArrayList<>();
        if (recipesForGarment != null) {
            for (ModeRecipe modeRecipe : recipesForGarment) {
                // equals is called on the argument, so a null triggerId throws once the garment
                // has any recipe. Matches keep the repository's order, and repeated ability ids
                // are kept.
                if (triggerId.equals(modeRecipe.getTrigger().getTriggerId())) {
                    matchingRecipes.add(modeRecipe);
                }
            }
        }
        for (ModeRecipe modeRecipe : matchingRecipes) {
            abilityIds.add(modeRecipe.getAbilityId());
        }
        return abilityIds;
    }

    @Override
    public List<ModeRecipe> getAllModeRecipes() {
        GarmentDataModel gearsDataModel = new RecipeRepository().dataService.getModel(GarmentDataModel.class);
        List<ModeRecipe> modeRecipes = new ArrayList<>();
        if (gearsDataModel != null) {
            for (GarmentData gearsData : gearsDataModel.getGearsData()) {
                if (!(gearsData == null || gearsData.getGarmentModes().isEmpty())) {
                    // Only the first mode of each garment contributes; garments that are null or
                    // have no modes are skipped.
                    modeRecipes.addAll(((GarmentMode) gearsData.getGarmentModes().get(0)).getModeRecipes());
                }
            }
        }
        return modeRecipes;
    }

    @Override
    public List<ModeRecipe> getRecipes(String garmentId) {
        return new RecipeRepository().getRecipesForGarment(garmentId);
    }

    @Override
    public List<AbilityBase> getAbilitiesForDevice(String vidPid) {
        AbilityRegistry instance = AbilityRegistry.getInstance();
        // containsKey separates a missing device from one that is present. A missing key is logged
        // and answered with a new empty list.
        if (instance.abilitiesByDevice.containsKey(vidPid)) {
            return (List) instance.abilitiesByDevice.get(vidPid);
        }
        FileLogger.logDebug(AbilityRegistry.TAG, "Ability map does not contain vidPid key.");
        return new ArrayList<>();
    }

    @Override
    public List<ModeRecipe> getGarmentRecipes(String garmentId) {
        GarmentDataModel gearsDataModel = new RecipeRepository().dataService.getModel(GarmentDataModel.class);
        GarmentData gearsData = null;
        if (gearsDataModel != null) {
            for (GarmentData candidate : gearsDataModel.getGearsData()) {
                // There is no break, so if several garments share the id, the last one in the list
                // wins. A garment with a null UUID throws here.
                if (true == candidate.getGarmentUUID().equals(garmentId)) {
                    gearsData = candidate;
                }
            }
        }
        if (gearsData == null || gearsData.getGarmentModes().isEmpty()) {
            return new ArrayList<>();
        }
        List<ModeRecipe> modeRecipes = ((GarmentMode) gearsData.getGarmentModes().get(0)).getModeRecipes();
        GearItem gearBySerial = GearManager.getInstance().getGearBySerial(garmentId);
        List<AbilityBase> abilities = new ArrayList<>();
        if (gearBySerial != null) {
            // Without a gear for this serial the ability list stays empty, so no recipe matches
            // and an empty list is returned.
            abilities = AbilityEngine.getInstance().abilityStorage.getAbilitiesForDevice(AnalyticsUtils.joinWithUnderscore(gearBySerial.garment.getVendorId(), gearBySerial.garment.getProductId()));
        }
        List<ModeRecipe> matchingRecipes = new ArrayList<>();
        for (ModeRecipe modeRecipe : modeRecipes) {
            // The trigger id is rewritten in place on the recipe objects taken from the model.
            // This happens before, and regardless of, any ability match.
            modeRecipe.getTrigger().setTriggerId(AnalyticsUtils.toDisplayName(modeRecipe.getTrigger().getTriggerId()));
            for (AbilityBase abilityBase : abilities) {
                // A recipe is added once per ability with the same id, so two registered abilities
                // sharing an id add the recipe twice.
                if (Strings.isEqual(modeRecipe.getAbilityId(), abilityBase.getAbility_data().getAbility_id())) {
                    matchingRecipes.add(modeRecipe);
                }
            }
        }
        return matchingRecipes;
    }

    @Override
    public Map<String, NotificationConfig> getDeviceNotifications(String garmentId) {
        DeviceNotificationStore deviceNotificationStore = new RecipeRepository().dataService.getModel(DeviceNotificationStore.class);
        Map<String, NotificationConfig> notificationConfig = new HashMap<>();
        if (deviceNotificationStore != null) {
            // Returns the model's own map for the garment. When the model exists but has no entry,
            // a new empty map is returned; when the model is absent, the empty map built above is
            // returned.
            notificationConfig = (Map) deviceNotificationStore.getDeviceNotification().get(garmentId);
            if (notificationConfig == null) {
                return new HashMap<>();
            }
        }
        return notificationConfig;
    }
}
