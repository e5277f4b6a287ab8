package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The id of this phone that the cloud is told along with a module lookup. */
public final class DeviceIdProvider {
    public final Context context;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
