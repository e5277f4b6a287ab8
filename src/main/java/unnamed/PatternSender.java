/*
 * Chooses and sends LED patterns for notifications on Jacquard gear. getPatternForNotification
 * reads a device's notification config from the DeviceNotificationStore by serial number and key,
 * then maps its colour, and whether the device has a direct connection, to a pattern.
 * sendPatternToSerial finds the gear by serial and, when its device matches, queues commands built
 * by the shared NotificationCommandLoader.
 */
package unnamed;

import android.content.Context;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.Map;

public final class PatternSender {
    public static final String TAG = PatternSender.class.getSimpleName();
    public static final NotificationCommandLoader requestBuilder = new NotificationCommandLoader();
    public final Context context;

    @Deprecated
    public static Observable2<JacquardProtocol.Response> sendPattern(Context context, LedPattern pattern, JqDevice jqDevice) {
        // Builds the command list for the pattern and enqueues it on the device, returning the
        // response stream.
        return jqDevice.enqueueCommands(requestBuilder.loadCommands(context, jqDevice, pattern));
    }

    public static LedPattern getPatternForNotification(String serialNumber, String notificationKey, boolean urgent) {
        // STOP is returned when no gear is registered for the serial or the gear has no device.
        LedPattern ledPattern = LedPattern.STOP;
        Map<String, NotificationConfig> map = getNotificationService().getDeviceNotification().get(serialNumber);
        NotificationConfig notificationConfig = map.get(notificationKey);
        GearItem gearBySerial = GearManager.getInstance().getGearBySerial(serialNumber);
        if (gearBySerial != null) {
            JqDevice jqDevice = gearBySerial.device;
            if (jqDevice != null) {
                // By ordinal: GREEN gives NOTIFICATION_3; ORANGE gives 2 with a direct connection,
                // else 1; WHITE gives 1 with a direct connection, else 2. Each comes in its urgent
                // form when urgent is set, so ORANGE, urgent and direct gives
                // NOTIFICATION_2_URGENT. valueOf throws IllegalArgumentException for a colour name
                // outside LedColor.
                switch (LedColor.valueOf(notificationConfig.getOptions().color).ordinal()) {
                    case 1:
                        return urgent ? LedPattern.NOTIFICATION_3_URGENT : LedPattern.NOTIFICATION_3;
                    case 2:
                        if (jqDevice.hasDirectConnection()) {
                            return urgent ? LedPattern.NOTIFICATION_2_URGENT : LedPattern.NOTIFICATION_2;
                        }
                        return urgent ? LedPattern.NOTIFICATION_1_URGENT : LedPattern.NOTIFICATION_1;
                    default:
                        return jqDevice.hasDirectConnection() ? urgent ? LedPattern.NOTIFICATION_1_URGENT : LedPattern.NOTIFICATION_1 : urgent ? LedPattern.NOTIFICATION_2_URGENT : LedPattern.NOTIFICATION_2;
                }
            }
        }
        return ledPattern;
    }

    public static DeviceNotificationStore getNotificationService() {
        return GearConfigManager.instance.serviceStore.data.getModel(DeviceNotificationStore.class);
    }

    public static void sendPatternToSerial(Context context, String serialNumber, LedPattern pattern) {
        GearItem gear = GearManager.getInstance().getGearBySerial(serialNumber);
        JqDevice jqDevice = gear != null ? gear.device : null;
        // Sends only when the device's display name equals the serial number; every other case is
        // logged as a warning.
        if (jqDevice != null && jqDevice.getDisplayName() != null && serialNumber != null && jqDevice.getDisplayName().equals(serialNumber)) {
            String str2 = TAG;
            String valueOf = String.valueOf(pattern);
            String valueOf2 = String.valueOf(serialNumber);
            // 38 is the length of the two fixed pieces, 16 plus 22, so the builder fits the
            // message exactly; the 33 below is 15 plus 18.
            StringBuilder sb = new StringBuilder(valueOf.length() + 38 + valueOf2.length());
            sb.append("Sending pattern ");
            sb.append(valueOf);
            sb.append(" to Tag serialNumber: ");
            sb.append(valueOf2);
            FileLogger.logDebug(str2, sb.toString());
            // Subscribes with no callbacks, so the replies are not read.
            sendPattern(context, pattern, jqDevice).subscribe();
        } else {
            String str3 = TAG;
            String valueOf3 = String.valueOf(pattern);
            String valueOf4 = String.valueOf(serialNumber);
            StringBuilder sb2 = new StringBuilder(valueOf3.length() + 33 + valueOf4.length());
            sb2.append("Fails to send  ");
            sb2.append(valueOf3);
            sb2.append(" to serialNumber: ");
            sb2.append(valueOf4);
            FileLogger.logWarning(str3, sb2.toString());
        }
    }

    public PatternSender(Context context) {
        this.context = context;
    }
}
