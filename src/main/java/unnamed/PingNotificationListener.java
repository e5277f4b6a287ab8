/*
 * Reacts to call and SMS events for VipPingAbility on each gear connected for its ability id. Each
 * number is run through shouldAllowNotification, and a false result lets the event through. An
 * event that passes is forwarded per device that holds the VIP_ONLY permission, completes the
 * shared ResultHolder2, and is tagged with "Allowed" and "received" analytics. A true result only
 * tags "Blocked" analytics. When a call that passed ends, the persistent notification is cancelled
 * on each device.
 */
package unnamed;

import android.content.Intent;

/**
 * Listen, show notification for incoming calls and messages
 */
final class PingNotificationListener implements CallStateCallback {
    final VipPingAbility ability;
    final ResultHolder2 notification;
    final Intent intent;

    @Override
    public final void onCallEnded(String phoneNumber) {
        // Only an ended call that passes the filter completes the holder and clears notifications.
        // An ended call from any other number does nothing.
        if (!ability.shouldAllowNotification(phoneNumber).booleanValue()) {
            notification.complete();
            for (String deviceSerial : ability.gearPresenter.findConnectedSerialsByAbility(ability.abilityId)) {
                ability.cancelPersistentNotification(deviceSerial, ability.abilityId);
            }
            return;
        }
    }

    @Override
    public final void onCallStarted(String phoneNumber) {
        FileLogger.logVerbose(VipPingAbility.TAG, "Check incoming call for Ping ability");
        if (!ability.shouldAllowNotification(phoneNumber).booleanValue()) {
            for (String deviceSerial : ability.gearPresenter.findConnectedSerialsByAbility(ability.abilityId)) {
                // A device without VIP_ONLY permission is not forwarded the call. It still gets
                // the "Allowed" analytics below if its gear item exists.
                if (ability.verifyPermissions("VIP_ONLY", deviceSerial, VipPingAbility.VIP_ONLY)) {
                    ability.onPhoneCallReceived(deviceSerial, phoneNumber, ability.abilityId, notification);
                    // complete() sits inside the loop, so it runs once for each permitted device
                    // rather than once per call.
                    notification.complete();
                }
                // Analytics need the garment's vendor, product and SKU. A serial with no gear item
                // is skipped silently.
                final GearItem gearItem = ability.getGearItem(deviceSerial);
                if (gearItem != null) {
                    AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(
                        gearItem.garment.getVendorId(), gearItem.garment.getProductId(),
                        gearItem.garment.getSku(), "PING_CALL_AND_MESSAGE",
                        "Allowed Incoming Call", "1"));

                    AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(
                        gearItem.garment.getVendorId(), gearItem.garment.getProductId(),
                        gearItem.garment.getSku(), "Ability_ping_received",
                        "NOTIFICATION_RECEIVED", ""));
                }
            }
        } else {
            // A blocked call is never forwarded. Each connected device gets only a "Blocked
            // Incoming Call" tag.
            for (String deviceSerial : ability.gearPresenter.findConnectedSerialsByAbility(ability.abilityId)) {
                final GearItem gearItem = ability.getGearItem(deviceSerial);
                if (gearItem != null) {
                    AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(
                        gearItem.garment.getVendorId(), gearItem.garment.getProductId(),
                        gearItem.garment.getSku(), "PING_CALL_AND_MESSAGE",
                        "Blocked Incoming Call", "1"));
                }
            }
        }
    }

    @Override
    public final void onSmsReceived(String sender) {
        FileLogger.logVerbose(VipPingAbility.TAG, "Check incoming SMS for Ping ability");
        if (!ability.shouldAllowNotification(sender).booleanValue()) {
            for (String deviceSerial : ability.gearPresenter.findConnectedSerialsByAbility(ability.abilityId)) {
                if (ability.verifyPermissions("VIP_ONLY", deviceSerial, VipPingAbility.VIP_ONLY)) {
                    // The message content comes from the broadcast intent's extras. The sender
                    // argument is used only for filtering.
                    ability.onTextMessageReceived(deviceSerial, intent.getExtras(), ability.abilityId,
                        notification);
                    notification.complete();
                }
                final GearItem gearItem = ability.getGearItem(deviceSerial);
                if (gearItem != null) {
                    AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(
                        gearItem.garment.getVendorId(), gearItem.garment.getProductId(),
                        gearItem.garment.getSku(), "PING_CALL_AND_MESSAGE",
                        "Allowed Incoming Message", "1"));

                    AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(
                        gearItem.garment.getVendorId(), gearItem.garment.getProductId(),
                        gearItem.garment.getSku(), "Ability_ping_received",
                        "NOTIFICATION_RECEIVED", ""));
                }
            }
        } else {
            // A blocked SMS is tagged per device in the same way as a blocked call, and nothing is
            // shown on the gear.
            for (String deviceSerial : ability.gearPresenter.findConnectedSerialsByAbility(ability.abilityId)) {
                final GearItem gearItem = ability.getGearItem(deviceSerial);
                if (gearItem != null) {
                    AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(
                        gearItem.garment.getVendorId(), gearItem.garment.getProductId(),
                        gearItem.garment.getSku(), "PING_CALL_AND_MESSAGE",
                        "Blocked Incoming Message", "1"));
                }
            }
        }
    }

    /**
     * VipPingAbility.executeNotification creates one listener per handled intent and binds it to
     * that intent's result holder.
     */
    public PingNotificationListener(VipPingAbility vipPingAbility, ResultHolder2 resultHolder,
        Intent intent) {
        this.ability = vipPingAbility;
        this.notification = resultHolder;
        this.intent = intent;
    }
}
