/*
 * Handles the result of the activity's check for assistant config. A failure is logged and, when
 * both gear and ability are found, recorded as an analytics tag for the ability; the activity then
 * shows an error and finishes. A success that supports mode 1 takes the next query from the
 * activity's queryList and runs it through the assistant client. Without mode 1, or without
 * location for most queries, the activity shows an error and finishes; an empty list just finishes
 * it.
 */
package unnamed;

import android.text.TextUtils;

import com.google.jacquard.app.activities.AssistantViewActivity;

public final class AssistantQueryCallback implements FutureCallbackContract {

  final AssistantViewActivity activity;

  // FutureCallbackContract

  @Override
  public final void onFailure(Throwable throwable) {
    final String message = throwable.getMessage();
    FileLogger.logDebug("AssistantViewActivity", "checkIfAssistantConfigMiniAvailable Failed: " + message);
    final GearItem gearBySerial = GearManager.getInstance().getGearBySerial(this.activity.gearId);
    if (gearBySerial != null) {
      final Garment garment = gearBySerial.garment;
      final AbilityBase byAbilityId = AbilityRegistry.getInstance().getAbilityById(this.activity.abilityId);
      if (byAbilityId != null) {
        // The tag is Ability_ plus the normalized name plus _information_not_found, so a
        // normalized name of foo gives Ability_foo_information_not_found. An empty name skips the
        // tag but not the error handling below.
        final String normalizeName = AbilityHelper.normalizeName(byAbilityId.getAbility_data().getAbility_name());
        if (!TextUtils.isEmpty(normalizeName)) {
          final String valueOf2 = String.valueOf(normalizeName);
          final String valueOf3 = String.valueOf("_information_not_found");
          final String s2 = (valueOf3.length() != 0) ? valueOf2.concat(valueOf3) : new String(valueOf2);
          final StringBuilder sb = new StringBuilder("Ability_".length() + String.valueOf(s2).length());
          sb.append("Ability_");
          sb.append(s2);
          AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(garment.getVendorId(), garment.getProductId(), garment.getSku(), sb.toString(), "", ""));
        }
      }
    }
    this.activity.showErrorMessage();
    this.activity.cleanupAndFinish();
  }

  @Override
  public final void onSuccess(Object result) {
    final boolean available = ((AssistantConfigInfo) result).supportedModes.contains(1);
    AssistantConfigInfo.logger.atFine().withInjectedLogSite("com/google/android/libraries/assistant/appintegration/AssistantConfig", "isAvailable", 60, "AssistantConfig.java").log(available);
    if (!available) {
      FileLogger.logDebug("AssistantViewActivity", "No VoicePlateMode available");
      this.activity.showErrorMessage();
      this.activity.cleanupAndFinish();
    } else {
      if (this.activity.queryList.isEmpty()) {
        // An empty queryList means every query has run. Cleanup is skipped only when the activity
        // is both destroyed and finishing.
        if (this.activity.isDestroyed() && this.activity.isFinishing()) {
          return;
        }
        this.activity.cleanupAndFinish();
      } else {
        final String s = this.activity.queryList.remove(0);
        // The stop query runs even with location off. Any other query needs location; without it
        // the user sees the failure message and the activity ends.
        if (("Please stop".equals(s)) || (LocationSettingsUtils.isLocationEnabled(this.activity))) {
          // The counter is raised before the query goes out, even for an empty query that is only
          // logged. AssistantIntegrationCallback lowers it when the voice plate closes.
          this.activity.requestCounter.getAndIncrement();
          final AssistantViewActivity activity = this.activity;
          final String valueOf = String.valueOf(s);
          FileLogger.logDebug("AssistantViewActivity", (valueOf.length() != 0) ? "Query : ".concat(valueOf) : new String("Query : "));
          if (TextUtils.isEmpty(s)) {
            FileLogger.logInfo("AssistantViewActivity", "Empty query is not supported");
          } else {
            final AssistantIntegrationClient assistantClient = activity.assistantClient;
            if (assistantClient != null) {
              assistantClient.executeQuery(s);
            } else {
              FileLogger.logError("AssistantViewActivity", "Assistant service not connected, cannot execute the query");
            }
          }
        } else {
          this.activity.showMessage2(R.string.assistant_query_failed);
          this.activity.cleanupAndFinish();
        }
      }
    }
  }

  // Constructors

  public AssistantQueryCallback(AssistantViewActivity activity) {
    this.activity = activity;
  }
}
