/*
 * Notification operations that ForegroundController calls; GearServiceConnection invokes
 * initForegroundServiceApi26 only on API 26 and above.
 */
package unnamed;

public interface ForegroundNotifier {
    void initForegroundServiceApi26();

    void startForegroundNotification(boolean gearConnected, String statusMessage, String contextualMessage);

    void stopForeground(boolean clearNotification);

    void updateStatus(String statusMessage, String contextualMessage);
}
