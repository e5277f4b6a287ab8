/*
 * Reacts to gestures and notification events by finding and running the matching abilities.
 * Gestures arrive through onGestureEvent, which logs them, sends analytics and checks the
 * registry's pause and onboarding flags before acting. A cover gesture then stops everything on
 * connected gear. Any other trigger runs the one ability its recipe names, and
 * AbilityExecutionCallback handles the result. Notification events arrive through onStateChanged,
 * which collects the abilities and notification settings of connected gear and offers the event to
 * them in priority order. The shared AbilityRegistry supplies both the ability lookup and the
 * gating flags.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AbilityExecutionManager implements GestureListener, StateListener {
   public static AbilityExecutionManager instance;
   private static final String TAG = AbilityExecutionManager.class.getSimpleName();
   public final AbilityRegistry abilityRegistry;

   /**
    * Registers for state events on construction, so GestureManager must already be initialized.
    */
   public AbilityExecutionManager() {
      this.abilityRegistry = AbilityRegistry.getInstance();
      GestureManager.getInstance2().addStateListener(this);
   }

   @Override
   public final void onStateChanged(ResultHolder2 resultHolder) {
      FileLogger.logDebug("ExecutionManager", "onNotificationEvent");
      // Events without intent extras are ignored.
      if (resultHolder.intent.getExtras() == null) {
      } else {
         Set<String> allAbility = new HashSet();
         Map<String, NotificationConfig> allNotifications = new HashMap();
         Iterator gearIterator = GearManager.getInstance().gearItems.iterator();

         while(gearIterator.hasNext()) {
            GearItem gearItem = (GearItem)gearIterator.next();
            // Gear whose state is not 1 is only logged; both handlers treat state 1 as connected.
            if (gearItem.getState() != 1) {
               String serialNumber = gearItem.garment.getSerialNumber();
               int serialLength = String.valueOf(serialNumber).length();
               // Capacity 24 is the length of the fixed pieces: "Gear [" (6) plus "] is not
               // connected" (18).
               StringBuilder message = new StringBuilder(serialLength + 24);
               message.append("Gear [");
               message.append(serialNumber);
               message.append("] is not connected");
               FileLogger.logDebug("ExecutionManager", message.toString());
            } else {
               AbilityRepository repository = AbilityEngine.getInstance().abilityStorage;
               // The set merges ids across gear so each ability runs at most once, while putAll
               // lets a later gear's entry replace an earlier one with the same key.
               allAbility.addAll(repository.findAbilityIds(gearItem.garment.getSerialNumber(), "LIGHT"));
               allNotifications.putAll(repository.getDeviceNotifications(gearItem.garment.getSerialNumber()));
            }
         }

         List<String> allAbillies = new ArrayList(allAbility);
         AbilityRegistry registry = AbilityRegistry.getInstance();
         // Registered abilities sort first by descending priority and unknown ids sort last;
         // unknown ids are then skipped because the registry returns null for them.
         Collections.sort(allAbillies, new AbilityPriorityComparator(this));
         String abilitiesText = String.valueOf(allAbillies);
         int count = abilitiesText.length();
         StringBuilder listMessage = new StringBuilder(count + 13);
         listMessage.append(" Abilies are ");
         listMessage.append(abilitiesText);
         FileLogger.logDebug("ExecutionManager", listMessage.toString());
         count = allAbillies.size();

         for(int i = 0; i < count; ++i) {
            String abilityId = (String)allAbillies.get(i);
            // Only abilities with a notification setting run, and once resultHolder.done is true
            // the rest are skipped.
            if (allNotifications.containsKey(abilityId) && !resultHolder.done) {
               AbilityBase ability = registry.getAbilityById(abilityId);
               if (ability != null) {
                  ability.executeNotification(resultHolder);
                  String message = String.valueOf(abilityId);
                  if (message.length() != 0) {
                     message = "executeNotification called for ".concat(message);
                  } else {
                     message = new String("executeNotification called for ");
                  }

                  FileLogger.logDebug("ExecutionManager", message);
               }
            }
         }

      }
   }

   @Override
   public final void onGestureEvent(String triggerId, JqDevice device) {
      String tag = TAG;
      String gearId = device.getDisplayName();
      int triggerLength = String.valueOf(triggerId).length();
      int gearLength = String.valueOf(gearId).length();
      // 22 covers the fixed text: "triggerUUID: " (13) plus " gearId: " (9).
      StringBuilder gestureMessage = new StringBuilder(triggerLength + 22 + gearLength);
      gestureMessage.append("triggerUUID: ");
      gestureMessage.append(triggerId);
      gestureMessage.append(" gearId: ");
      gestureMessage.append(gearId);
      FileLogger.logDebug(tag, gestureMessage.toString());
      // Analytics is sent only for non-empty trigger ids; the rest of the method runs either way.
      if (!TextUtils.isEmpty(triggerId)) {
         AnalyticsCallbacks tracker = AnalyticsManager.instance;
         AnalyticsEvent analyticsEvent = AnalyticsEvent.create(device.getRevision(), device.getFirmwareString(), device.getDeviceName(), "INTERACT_GESTURE", triggerId, "1");
         tracker.onTagEvent(analyticsEvent);
      }

      // A new repository for each gesture reads the current garment data from the CloudSyncManager
      // held by GearConfigManager.
      RecipeRepository recipeRepository = new RecipeRepository();
      AbilityRegistry ownRegistry = this.abilityRegistry;
      gearId = device.getDisplayName();
      String registryTag = AbilityRegistry.TAG;
      String pausedGearId = ownRegistry.pausedGearId;
      boolean onboarded = ownRegistry.onboarded;
      int pausedLength = String.valueOf(pausedGearId).length();
      // 40 fits "pausedGearId: " (14), ", user is onboarded: " (21) and up to 5 characters for
      // false.
      StringBuilder statusMessage = new StringBuilder(pausedLength + 40);
      statusMessage.append("pausedGearId: ");
      statusMessage.append(pausedGearId);
      statusMessage.append(", user is onboarded: ");
      statusMessage.append(onboarded);
      FileLogger.logDebug(registryTag, statusMessage.toString());
      // Nothing runs for the gear named by pausedGearId, or for any gear until the registry is
      // marked onboarded.
      if (!ownRegistry.pausedGearId.equals(gearId) && ownRegistry.onboarded) {
         // A SHORT_COVER gesture from any gear affects every connected gear, not just the sender.
         if (triggerId.equals("SHORT_COVER")) {
            Iterator gearIterator = GearManager.getInstance().gearItems.iterator();

            while(gearIterator.hasNext()) {
               GearItem gearItem = (GearItem)gearIterator.next();
               if (gearItem.getState() == 1) {
                  String coverMessage = String.valueOf(gearItem.garment.getSerialNumber());
                  if (coverMessage.length() != 0) {
                     coverMessage = "Cover Gesture stopping all for ".concat(coverMessage);
                  } else {
                     coverMessage = new String("Cover Gesture stopping all for ");
                  }

                  FileLogger.logVerbose("ExecutionManager", coverMessage);
                  Iterator recipeIterator = recipeRepository.getRecipesForGarment(gearItem.garment.getSerialNumber()).iterator();

                  while(recipeIterator.hasNext()) {
                     // Every ability referenced by the gear's recipes is stopped, whatever trigger
                     // the recipe uses.
                     AbilityBase ability = AbilityRegistry.getInstance().getAbilityById(((ModeRecipe)recipeIterator.next()).getAbilityId());
                     if (ability != null) {
                        ability.stop();
                     }
                  }

                  Garment garment = gearItem.garment;
                  // STOP_ALL is sent to each connected gear, and the GESTURE_GOOD confirmation
                  // follows unless the garment suppresses LED feedback.
                  Observable2<?> stopSender = PatternSender.sendPattern(AbilityEngine.getInstance().context, LedPattern.STOP_ALL, gearItem.device);
                  stopSender.subscribe();
                  if (!garment.isLEDFeedbackSuppressed()) {
                     Observable2<?> feedbackSender = PatternSender.sendPattern(AbilityEngine.getInstance().context, LedPattern.GESTURE_GOOD, gearItem.device);
                     feedbackSender.subscribe();
                  }
               }
            }

         } else {
            // Takes this gear's first recipe whose trigger id, already converted by
            // getRecipesForGarment, equals triggerId.
            ModeRecipe recipe = recipeRepository.findRecipeByTrigger(device.getDisplayName(), triggerId);
            if (recipe != null) {
               AbilityRegistry registry = AbilityRegistry.getInstance();
               GearItem gearItem = GearManager.getInstance().getGearBySerial(device.getDisplayName());
               AbilityBase ability = null;
               if (gearItem != null) {
                  String abilityId = recipe.getAbilityId();
                  // The ability comes from those registered under the gear's vendor and product
                  // key, not from the global abilities list, so an ability missing from that key's
                  // list is not run.
                  String deviceKey = AnalyticsUtils.joinWithUnderscore(gearItem.garment.getVendorId(), gearItem.garment.getProductId());
                  if (registry.abilitiesByDevice.containsKey(deviceKey)) {
                     Iterator candidates = ((List)registry.abilitiesByDevice.get(deviceKey)).iterator();

                     while(true) {
                        if (candidates.hasNext()) {
                           AbilityBase candidate = (AbilityBase)candidates.next();
                           if (!Strings.equal(candidate.getAbility_data().getAbility_id(), abilityId)) {
                              continue;
                           }

                           ability = candidate;
                           break;
                        }

                        // Reached when no candidate matched, leaving ability null.
                        ability = null;
                        break;
                     }
                  }
               }

               if (ability != null) {
                  // The ability receives its id, the gear's display name and the trigger id as
                  // arg_1 to arg_3.
                  Bundle arguments = new Bundle();
                  arguments.putString("arg_1", recipe.getAbilityId());
                  arguments.putString("arg_2", device.getDisplayName());
                  arguments.putSerializable("arg_3", triggerId);
                  AbilityExecutionCallback callback = new AbilityExecutionCallback(ability, recipe, device);
                  ability.execute(arguments, callback);
               } else {
                  FileLogger.logDebug(TAG, "ability IS NULL");
               }
            } else {
               FileLogger.logDebug(tag, "recipeForTrigger IS NULL");
            }
         }
      } else {
         FileLogger.logDebug(tag, "Ability execution is blocked if gear attached recently or it is returning user.");
      }
   }
}
