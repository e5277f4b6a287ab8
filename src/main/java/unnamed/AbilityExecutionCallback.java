/*
 * Handles the result of one ability execution started from a gesture: on success it records usage
 * analytics and survey data, then it forwards any LED pattern in the result to the device that
 * raised the gesture.
 */
package unnamed;

public final class AbilityExecutionCallback implements ExecutionCallback {
   public final AbilityBase ability;
   public final ModeRecipe recipe;
   public final JqDevice event;

   public AbilityExecutionCallback(AbilityBase ability, ModeRecipe recipe, JqDevice event) {
      this.ability = ability;
      this.recipe = recipe;
      this.event = event;
   }

   @Override
   public final void onExecutionComplete(ExecutionResult result) {
      AbilityBase ability = this.ability;
      ModeRecipe recipe = this.recipe;
      JqDevice event = this.event;
      boolean success = result.isSuccess();
      FileLogger.logError("ExecutionManager", new StringBuilder(25).append("Execution success : ").append(success).toString());
      String ability_id = ability.getAbility_data().getAbility_id();
      if (success) {
         StringBuffer sb = new StringBuffer("ABILITY_STATS");
         // An empty ability id skips the analytics event, but the survey update below still runs.
         if (!ability_id.equals("")) {
            sb.append("_");
            if (true == ability_id.contains("CHECK_ETA")) {
               ability_id = "ETA";
            }

            // Ids are folded into shared keys, e.g. "CHECK_ETA_HOME" becomes "ABILITY_STATS_ETA",
            // and any id containing DIRECTION becomes "ABILITY_STATS_NEXT_DIRECTION".
            sb.append(true == ability_id.contains("DIRECTION") ? "NEXT_DIRECTION" : ability_id);
            AnalyticsManager.instance.onCustomEvent(sb.toString(), "ability used often", "1");
         }

         SurveyDataUpdater.updateSurveyData("execution", recipe.getAbilityId());
      }

      // Runs whether or not execution succeeded.
      if (result.getPattern() != null) {
         Observable2<?> patternSender = PatternSender.sendPattern(AbilityEngine.getInstance().context, result.getPattern(), event);
         patternSender.subscribe();
      }

   }
}
