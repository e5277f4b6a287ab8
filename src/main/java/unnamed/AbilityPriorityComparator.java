/*
 * Orders ability ids by looking each one up in the manager's registry. Ids with a registered
 * ability sort before ids without one, two registered ids sort by descending priority, and two
 * unknown ids compare equal.
 */
package unnamed;

import java.util.Comparator;

public final class AbilityPriorityComparator implements Comparator {
   public final AbilityExecutionManager manager;

   public AbilityPriorityComparator(AbilityExecutionManager manager) {
      this.manager = manager;
   }

   @Override
   public final int compare(Object first, Object second) {
      AbilityExecutionManager manager = this.manager;
      String firstId = (String)first;
      String secondId = (String)second;
      AbilityBase firstAbility = manager.abilityRegistry.getAbilityById(firstId);
      AbilityBase secondAbility = manager.abilityRegistry.getAbilityById(secondId);
      int result;
      if (firstAbility != null && secondAbility == null) {
         result = -1;
      } else if (firstAbility == null && secondAbility != null) {
         result = 1;
      } else {
         // For example, priorities 5 and 2 give 2 - 5 = -3, so the priority-5 ability comes first.
         if (firstAbility != null || secondAbility != null) {
            // Known abilities come first, ordered by descending priority.
            return secondAbility.getAbility_event().getAbilityPriority() - firstAbility.getAbility_event().getAbilityPriority();
         }

         result = 0;
      }

      return result;
   }
}
