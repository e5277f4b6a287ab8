// Stand-in for Play services' GoogleApiAvailability: Play services are not installed on this device, so every check answers that the service is missing.
package unnamed;

import android.content.Context;

public final class PlayServicesAvailability {
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();

    private PlayServicesAvailability() {}

    /** ConnectionResult.SERVICE_MISSING, whatever version is asked for. */
    public int checkAvailability(Context context, int minApkVersion) {
        return AuditApiClient.SERVICE_MISSING;
    }
}
