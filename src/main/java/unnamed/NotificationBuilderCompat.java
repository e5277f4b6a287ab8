package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

/**
 * NotificationCompat.Builder whose visibility, priority, colour, content intent and channel are
 * set as fields; build() applies them, and the flags set or cleared through setFlag.
 */
public class NotificationBuilderCompat extends NotificationCompat.Builder {
    public int visibility;
    public int priority;
    public int color;
    /**
     * Has no effect until build(), which pushes it into the builder.
     */
    public PendingIntent contentIntent;
    public String channelId;
    /**
     * flagsOn and flagsOff never share a bit, because setFlag clears the mask from the other set,
     * so the last call for a bit wins.
     */
    private int flagsOn;
    private int flagsOff;

    public NotificationBuilderCompat(Context context) {
        super(context);
    }

    public NotificationBuilderCompat(Context context, String channelId) {
        super(context, channelId);
        this.channelId = channelId;
    }

    /** Default sound, vibration and lights. */
    public void useDefaults() {
        setDefaults(Notification.DEFAULT_ALL);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            flagsOn |= mask;
            flagsOff &= ~mask;
        } else {
            flagsOff |= mask;
            flagsOn &= ~mask;
        }
    }

    public void makeOngoing() {
        setFlag(Notification.FLAG_ONGOING_EVENT, true);
    }

    @Override
    public Notification build() {
        // Each build resets these from the fields, so a field left at 0 or null overrides any
        // value set earlier through the builder's own setters.
        setVisibility(visibility);
        setPriority(priority);
        setColor(color);
        setContentIntent(contentIntent);
        // A null channelId leaves the builder's channel as it is.
        if (channelId != null) {
            setChannelId(channelId);
        }
        Notification notification = super.build();
        // Example: built flags 0x10, flagsOn 0x02 and flagsOff 0x10 give (0x10 | 0x02) & ~0x10 =
        // 0x02, so a cleared flag wins even over one the builder set itself.
        notification.flags = (notification.flags | flagsOn) & ~flagsOff;
        return notification;
    }
}
