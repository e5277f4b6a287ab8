/*
 * Forwards phone events to the owning ability for each connected gear that has that ability. An
 * incoming SMS or call is forwarded only when the COMM_TYPE permission passes and the gear's own
 * SMS or call setting allows it. A call ending cancels the persistent notification. All state
 * comes from the ability, result holder and intent given at construction. Each forwarded or
 * cancelled gear completes the holder once. Incoming SMS and incoming calls also send an analytics
 * tag event for every gear that has a gear item, whether or not the event was forwarded.
 */
package unnamed;

import android.content.Intent;

final class CallTextListener implements CallStateCallback {

  final PhoneSmsAbility ability;

  final ResultHolder2 callConsumer;

  final Intent intent;

  @Override
  public final void onSmsReceived(String incomingNumber) {
    FileLogger.logVerbose(PhoneSmsAbility.TAG, "Check SMS for CallText ability");

    for (String serial : ability.gearPresenter.findConnectedSerialsByAbility(ability.abilityId)) {

      if (ability.verifyPermissions("COMM_TYPE",
          serial, "SERVICEJQ_INTERNAL_PHONECOMM_TYPE")) {

        if (ability.allowsSMS(serial)) {
          // The message content comes from the intent's extras; the incomingNumber argument is not
          // used here.
          ability.onTextMessageReceived(serial, intent.getExtras(), ability.abilityId, callConsumer);
          callConsumer.complete();
        }
      }
      // The analytics event is sent even when the permission or setting check above failed.
      GearItem gear = ability.getGearItem(serial);
      if(gear != null) {
        AnalyticsEvent callEvent = AnalyticsEvent.create(gear.garment.getVendorId(),
            gear.garment.getProductId(), gear.garment.getSku(),
            "CALL_AND_MESSAGES", "Incoming message", null);
        AnalyticsManager.instance.onTagEvent(callEvent);
      }
    }
  }

  @Override
  public final void onCallStarted(String incomingNumber) {
    FileLogger.logVerbose(PhoneSmsAbility.TAG, "Check incoming call for CallText ability");

    for (String serial : ability.gearPresenter.findConnectedSerialsByAbility(ability.abilityId)) {

      if (ability.verifyPermissions("COMM_TYPE",
          serial, "SERVICEJQ_INTERNAL_PHONECOMM_TYPE")) {


        if (ability.allowsCalls(serial)) {
          ability.onPhoneCallReceived(serial, incomingNumber, ability.abilityId, callConsumer);
          callConsumer.complete();
        }
      }
      GearItem gear = ability.getGearItem(serial);
      if(gear != null) {
        AnalyticsEvent callEvent = AnalyticsEvent.create(gear.garment.getVendorId(),
            gear.garment.getProductId(), gear.garment.getSku(),
            "CALL_AND_MESSAGES", "Incoming call", null);
        AnalyticsManager.instance.onTagEvent(callEvent);
      }
    }
  }

  @Override
  public final void onCallEnded(String incomingNumber) {
    FileLogger.logVerbose(PhoneSmsAbility.TAG, "Check call consumption for CallText ability");

    for (String serial : ability.gearPresenter.findConnectedSerialsByAbility(ability.abilityId)) {

      // There is no permission check here, so every connected gear of the ability is cleared and
      // completes the holder once.
      ability.cancelPersistentNotification(serial, ability.abilityId);
      callConsumer.complete();
    }
  }

  CallTextListener(PhoneSmsAbility ability, ResultHolder2 callConsumer,Intent
                                                                    intent) {
    this.ability = ability;
    this.callConsumer = callConsumer;
    this.intent = intent;
  }
}
