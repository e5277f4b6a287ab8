/*
 * Holds the registered abilities, a grouping of them by a vendor and product key, and the two
 * flags that gate gesture execution: a paused gear id and the onboarding state. One shared
 * instance is created lazily on the first getInstance call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AbilityRegistry {
   private static AbilityRegistry instance;
   public static final String TAG = AbilityRegistry.class.getSimpleName();
   public final ArrayList<AbilityBase> abilities = new ArrayList();
   public Map<String, List<AbilityBase>> abilitiesByDevice = new HashMap();
   public boolean onboarded = false;
   public String pausedGearId = "";
   /** Serial of the gear paired last during onboarding. */
   public String lastGearSerial;

   @Deprecated
   public static AbilityRegistry getInstance() {
      if (instance == null) {
         instance = new AbilityRegistry();
      }

      return instance;
   }

   /**
    * Linear scan that returns the first ability whose data id equals abilityId, or null when none
    * does.
    */
   public final AbilityBase getAbilityById(String abilityId) {
      Iterator iterator = this.abilities.iterator();

      AbilityBase ability;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         ability = (AbilityBase)iterator.next();
      } while (!ability.getAbility_data().getAbility_id().equals(abilityId));

      return ability;
   }

   /**
    * Only one gear can be paused at a time; a new call replaces the previous id.
    */
   public final void pauseAbilityExecution(String gearId) {
      String tag = TAG;
      String message = String.valueOf(gearId);
      if (message.length() != 0) {
         message = "pauseAbilityExecution: ".concat(message);
      } else {
         message = new String("pauseAbilityExecution: ");
      }

      FileLogger.logDebug(tag, message);
      this.pausedGearId = gearId;
   }

   public final void setLastGearSerial(String serial) {
      this.lastGearSerial = serial;
   }

   /**
    * Clears the pause set by pauseAbilityExecution.
    */
   public final void unblockAbilityExecution() {
      FileLogger.logDebug(TAG, "unblocksAbilityExecution() ");
      this.pausedGearId = "";
   }

   public final void updateOnboardingStatus(boolean onboarded) {
      String tag = TAG;
      // 29 is "updateOnboardingStatus: " (24) plus 5 for false.
      StringBuilder message = new StringBuilder(29);
      message.append("updateOnboardingStatus: ");
      message.append(onboarded);
      FileLogger.logDebug(tag, message.toString());
      this.onboarded = onboarded;
   }
}
