package unnamed;

/**
 * Checks the text of a Lyft notification against the ride-is-here patterns and, on a match, sends
 * a ride share notification to each connected gear that has the ability with Lyft connected. Only
 * the first such gear shows the text on its screen.
 */
final class LyftNotificationTask implements Runnable {
    final RideShareAbility ability;
    final String notificationMessage;

    LyftNotificationTask(RideShareAbility ability, String notificationMessage) {
        this.ability = ability;
        this.notificationMessage = notificationMessage;
    }

    @Override
    public final void run() {
        if (!ability.isRideShareNotification(notificationMessage, PackageWhitelist.lyftPatterns)) {
            Logger.logDebug(RideShareAbility.TAG, "Lyft notification is not a ride-is-here message");
            return;
        }
        boolean showOnScreen = true;
        for (String gearUUID : ability.gearPresenter.findConnectedSerialsByAbility(ability.abilityId)) {
            if (!ability.isRideShareAssignedAndConnected(gearUUID, "lyft")) {
                continue;
            }
            NotificationData2 notification = ability.createRideshareNotification(notificationMessage,
                    PatternSender.getPatternForNotification(gearUUID, ability.abilityId, true),
                    RideShareAbility.NOTIFICATION_DURATION_30_S, RideShareAbility.LYFT, showOnScreen);
            ability.dispatchNotification(gearUUID, "JQ_RIDESHARE_NOTIFICATION_RECV", notification);
            showOnScreen = false;
        }
    }
}
