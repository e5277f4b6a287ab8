/*
 * Reads a garment's gesture recipes from the GarmentDataModel held by the sync service and
 * searches them by trigger and ability id. getRecipesForGarment is the common source: both find
 * methods scan its list and take the first match. The class also removes per-gear notification
 * settings from DeviceNotificationStore and builds recipe entries from a trigger configuration
 * through ConfigUpdater.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecipeRepository {
   public final CloudSyncManager dataService;

   public RecipeRepository() {
      this.dataService = (CloudSyncManager)GearConfigManager.instance.serviceStore.data;
   }

   public static ArrayList<DataEntry> buildRecipes(TriggerConfig triggerConfig) {
      ConfigUpdater configUpdater = new ConfigUpdater(GearManager.getInstance());
      return configUpdater.applyConfigurations(triggerConfig);
   }

   /**
    * A match needs both the trigger id and the ability id; null is returned when the garment has
    * no such recipe.
    */
   public final ModeRecipe findRecipe(String gearId, String triggerId, String abilityId) {
      List<ModeRecipe> moderecipes = this.getRecipesForGarment(gearId);
      if (moderecipes == null) {
         return null;
      } else {
         Iterator<ModeRecipe> iterator = moderecipes.iterator();

         ModeRecipe moderecipe;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            moderecipe = (ModeRecipe)iterator.next();
         } while(!triggerId.equals(moderecipe.getTrigger().getTriggerId()) || !abilityId.equals(moderecipe.getAbilityId()));

         return moderecipe;
      }
   }

   /**
    * Returns the first recipe with this trigger, so when several recipes share a trigger the
    * earlier one in the mode wins.
    */
   public final ModeRecipe findRecipeByTrigger(String gearId, String triggerId) {
      List<ModeRecipe> moderecipes = this.getRecipesForGarment(gearId);
      if (moderecipes != null) {
         Iterator<ModeRecipe> iterator = moderecipes.iterator();

         ModeRecipe moderecipe;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            moderecipe = (ModeRecipe)iterator.next();
         } while(!triggerId.equals(moderecipe.getTrigger().getTriggerId()));

         return moderecipe;
      } else {
         return null;
      }
   }

   public final List<ModeRecipe> getRecipesForGarment(String garmentUuid) {
      GarmentDataModel garmentDataModel = (GarmentDataModel)this.dataService.getModel(GarmentDataModel.class);
      GarmentData filteredGear = null;
      if (garmentDataModel != null) {
         // The loop has no break, so if several entries share the UUID the last one is used.
         for (GarmentData gearData : garmentDataModel.getGearsData()) {
            if (true == gearData.getGarmentUUID().equals(garmentUuid)) {
               filteredGear = gearData;
            }
         }
      }

      if (filteredGear != null && !filteredGear.getGarmentModes().isEmpty()) {
         // Only the first mode's recipes are read; a garment with no matching entry or no modes
         // gets an empty list.
         GarmentMode mode = (GarmentMode)filteredGear.getGarmentModes().get(0);
         List<ModeRecipe> moderecipes = mode.getModeRecipes();
         Iterator<ModeRecipe> iterator = moderecipes.iterator();

         while(iterator.hasNext()) {
            ModeRecipe moderecipe = (ModeRecipe)iterator.next();
            TriggerEvent2 trigger = moderecipe.getTrigger();
            String triggerId = trigger.getTriggerId();
            // Trigger ids are rewritten through toDisplayName with setTriggerId on every call, so
            // callers compare against the converted form.
            moderecipe.getTrigger().setTriggerId(AnalyticsUtils.toDisplayName(triggerId));
         }

         return moderecipes;
      } else {
         return new ArrayList();
      }
   }

   public final void removeDeviceNotification(String gearId, String notificationId) {
      DeviceNotificationStore store = (DeviceNotificationStore)this.dataService.getModel(DeviceNotificationStore.class);
      Map<String, NotificationConfig> notificationMap = (Map)store.getDeviceNotification().get(gearId);
      // A gear with no notification map is left untouched and the store is not updated.
      if (notificationMap != null) {
         notificationMap.remove(notificationId);
         store.update();
      }

   }
}
