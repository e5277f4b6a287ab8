package unnamed;

import android.support.v4.app.NotificationCompat;

/** The big-text style of a notification. */
public class BigTextStyleCompat extends NotificationCompat.BigTextStyle {
}
