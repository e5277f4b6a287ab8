package unnamed;

/**
 * Checks the lowercased body of a received text against the ride share SMS patterns. On a match the
 * text is handled here: each connected gear that has the ability with Lyft connected gets a ride
 * share notification, the first with the text on its screen, and the result holder is completed.
 */
final class SmsTask implements Runnable {
    final RideShareAbility ability;
    final String text;
    final ResultHolder2 resultHolder;

    SmsTask(RideShareAbility ability, String text, ResultHolder2 resultHolder) {
        this.ability = ability;
        this.text = text;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        if (!ability.isRideShareNotification(text, PackageWhitelist.smsPatterns)) {
            Logger.logInfo(RideShareAbility.TAG, "SMS Received is not for Rideshare");
            return;
        }
        boolean showOnScreen = true;
        for (String gearUUID : ability.gearPresenter.findConnectedSerialsByAbility(ability.abilityId)) {
            if (!ability.isRideShareAssignedAndConnected(gearUUID, "lyft")) {
                continue;
            }
            NotificationData2 notification = ability.createRideshareNotification(text,
                    PatternSender.getPatternForNotification(gearUUID, ability.abilityId, true),
                    RideShareAbility.NOTIFICATION_DURATION_30_S, RideShareAbility.LYFT, showOnScreen);
            ability.dispatchNotification(gearUUID, "JQ_RIDESHARE_NOTIFICATION_RECV", notification);
            showOnScreen = false;
        }
        resultHolder.complete();
    }
}
