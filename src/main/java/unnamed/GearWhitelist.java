package unnamed;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

/** The packages that hold notification access, which the app needs to read the phone's media and notifications. */
public final class GearWhitelist {
    private GearWhitelist() {}

    public static List<String> getWhitelist(Context context) {
        return new ArrayList<>(NotificationManagerCompat.getEnabledListenerPackages(context));
    }
}
