package unnamed;

import android.app.PendingIntent;
import android.support.v4.app.NotificationCompat;

/**
 * A button of a notification: its icon, its label and the intent that it sends when tapped.
 */
public class NotificationStyle extends NotificationCompat.Action {

    public NotificationStyle(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
