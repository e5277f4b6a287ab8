/*
 * Groups ability helpers: static analytics reporting for unassignments, a label for a location,
 * and removal of the JQ_MUS_SPEAKTRACK recipe from every gear, plus instance queries that delegate
 * to an AbilityManager. notifyUnassignment tags each event with the vendor, product and sku of the
 * gear found by serial. unassignSpeakTrack reports the unassignment, strips the recipe from each
 * gear's first mode, removes the matching device notifications and saves the model once.
 * findSpeakTrackTrigger reads recipes back through abilityStore. The static methods reach
 * GearManager and AbilityEngine through their singletons.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AbilityManager2 {
    public final AnalyticsCallbacks hub;
    public final AbilityManager abilityStore;

    public static void notifyUnassignment(
            AnalyticsCallbacks analyticsCallbacks,
            boolean notification,
            String abilityId,
            String abilityName,
            String serial) {
        // An unknown serial gives a null gear, and the event then carries empty vendor, product
        // and sku values instead of failing.
        GearItem gearItem = GearManager.getInstance().getGearBySerial(serial);

        // A notification sends one CFG_NOTIFICATION_UNASSIGNED event; otherwise a
        // CFG_ABILITY_UNASSIGNED_REMOVE event is sent, followed by a TAGLIGHT "off" event for
        // JQ_ILLUMINATE only.
        if (notification) {
            analyticsCallbacks.onTagEvent(
                    AnalyticsEvent.create(
                            gearItem == null ? "" : gearItem.garment.getVendorId(),
                            gearItem == null ? "" : gearItem.garment.getProductId(),
                            gearItem == null ? "" : gearItem.garment.getSku(),
                            "CFG_NOTIFICATION_UNASSIGNED",
                            "Unassignment",
                            new StringBuilder(String.valueOf(abilityId).length() + 2 + String.valueOf(abilityName).length())
                                    .append(abilityId)
                                    .append(", ")
                                    .append(abilityName)
                                    .toString()));
        } else {
            analyticsCallbacks.onTagEvent(
                    AnalyticsEvent.create(
                            gearItem == null ? "" : gearItem.garment.getVendorId(),
                            gearItem == null ? "" : gearItem.garment.getProductId(),
                            gearItem == null ? "" : gearItem.garment.getSku(),
                            "CFG_ABILITY_UNASSIGNED_REMOVE",
                            "Unassignment",
                            new StringBuilder(String.valueOf(abilityId).length() + 2 + String.valueOf(abilityName).length())
                                    .append(abilityId)
                                    .append(", ")
                                    .append(abilityName)
                                    .toString()));

            // Putting the constant first lets a null abilityId compare as false without a
            // NullPointerException.
            if ("JQ_ILLUMINATE".equals(abilityId)) {
                analyticsCallbacks.onTagEvent(
                        AnalyticsEvent.create(
                                gearItem == null ? "" : gearItem.garment.getVendorId(),
                                gearItem == null ? "" : gearItem.garment.getProductId(),
                                gearItem == null ? "" : gearItem.garment.getSku(),
                                "TAGLIGHT",
                                "off",
                                ""));
            }
        }
    }

    /**
     * When contactName equals the home label, the localized home string is returned; when it
     * equals the work label, the work string. Any other value, null included, is returned
     * unchanged. Home is checked first, so if both labels are equal, home wins.
     */
    public static String getLocationLabel(LocationUpdate location) {
        String result = "address";
        String homeTitle = JacquardUtils.getPersonLabel("home");
        String workTitle = JacquardUtils.getPersonLabel("work");
        if (Objects.equals(homeTitle, location.contactName)) {
            result = "home";
        } else if (Objects.equals(workTitle, location.contactName)) {
            result = "work";
        }
        if (Objects.equals("address", result)) {
            return location.contactName;
        } else if (Objects.equals("work", result)) {
            return JQAbilityApplication.appContext.getString(R.string.recipe_ideation_work);
        }
        return JQAbilityApplication.appContext.getString(R.string.recipe_ideation_home);
    }

    /**
     * Delegates to the AbilityManager, which decides for the given ability id and serial.
     */
    public final boolean hasAssignment(String abilityId, String serial) {
        return abilityStore.isAbilityForTrigger(abilityId, serial);
    }

    @Deprecated
    public final boolean hasAssignmentLegacy(String abilityId, String serial) {
        return abilityStore.isAbilityForTrigger(abilityId, serial);
    }

    public static final void unassignSpeakTrack(AnalyticsCallbacks analyticsCallbacks, String unassignmentLabel) {
        // The call is a non-notification unassignment, so only the removal event is sent, because
        // the id is not JQ_ILLUMINATE.
        notifyUnassignment(analyticsCallbacks, false, "JQ_MUS_SPEAKTRACK", unassignmentLabel, "");
        FileLogger.logDebug(AbilityConfigRepository.TAG, "Ability JQ_MUS_SPEAKTRACK gets unassigned from all gears of user.");
        AbilityTracker abilityTracker = AbilityEngine.getInstance().abilityTracker;
        RecipeRepository recipeRepository = new RecipeRepository();
        GarmentDataModel model = recipeRepository.dataService.getModel(GarmentDataModel.class);
        // With no stored model, the method returns after the analytics event and log, and no
        // recipe is removed.
        if (model == null) {
            return;
        }
        for (GarmentData garmentData : model.getGearsData()) {
            // Only the first garment mode of each gear is searched, and get(0) throws if a gear
            // has no modes.
            List<ModeRecipe> recipeList = ((GarmentMode) garmentData.getGarmentModes().get(0)).getModeRecipes();
            Iterator<ModeRecipe> iterator = recipeList.iterator();
            // Removing through the iterator drops matching recipes while the list is being walked,
            // without a ConcurrentModificationException. Each removal also removes that garment's
            // device notification.
            while (iterator.hasNext()) {
                ModeRecipe modeRecipe = iterator.next();
                if ("JQ_MUS_SPEAKTRACK".equals(modeRecipe.getAbilityId())) {
                    iterator.remove();
                    recipeRepository.removeDeviceNotification(modeRecipe.getGarmentUUID(), modeRecipe.getAbilityId());
                }
            }
        }
        // The model is saved once, after every gear has been processed.
        model.update();
    }

    /** Returns the speak-track trigger id on the first gear that has recipes, or null. */
    public final String findSpeakTrackTrigger() {
        // The search stops at the first gear that has recipes: it returns that gear's speak-track
        // trigger or null, and never looks at later gears. Matching here ignores case.
        for (GearItem gearItem : GearManager.getInstance().gearItems) {
            if (abilityStore.hasRecipes(gearItem.garment.getSerialNumber())) {
                for (ModeRecipe modeRecipe : abilityStore.getRecipes(gearItem.garment.getSerialNumber())) {
                    if (modeRecipe.getAbilityId().equalsIgnoreCase("JQ_MUS_SPEAKTRACK")) {
                        return modeRecipe.getTrigger().getTriggerId();
                    }
                }
                return null;
            }
        }
        return null;
    }

    public AbilityManager2(AnalyticsCallbacks analyticsCallbacks, AbilityManager abilityStore) {
        this.hub = analyticsCallbacks;
        this.abilityStore = abilityStore;
    }
}
