/*
 * Checks a directions response and picks the message to show when location can't be used. The two
 * static checks only read the response. getLocationErrorMessage reads device state through the
 * application context and may post a notification.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.commons.DirectionsResult;

import java.util.ArrayList;

public final class DirectionsHelper {
    private final LocationHelper locationHelper;
    private final NotificationHelper stringProvider;

    public static final boolean isZeroResults(DirectionsResult directionsResult) {
        // Null-safe: a null response gives false, and the status match ignores case.
        return directionsResult != null && "ZERO_RESULTS".equalsIgnoreCase(directionsResult.status);
    }

    public static final boolean hasValidRoute(DirectionsResult directionsResult) {
        if (directionsResult != null) {
            ArrayList<DirectionsResult.Routes> routes = directionsResult.routes;
            // Only the first route and its first leg are checked. The response counts as valid
            // when that leg has a duration with readable text and at least one step.
            if (routes != null && !routes.isEmpty() && directionsResult.routes.get(0).legs != null
                    && !directionsResult.routes.get(0).legs.isEmpty()
                    && directionsResult.routes.get(0).legs.get(0).duration != null
                    && directionsResult.routes.get(0).legs.get(0).duration.humanReadable != null
                    && directionsResult.routes.get(0).legs.get(0).steps != null
                    && !directionsResult.routes.get(0).legs.get(0).steps.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final String getLocationErrorMessage(String startLongLat, String notificationTitle, String notificationText, String notificationTicker) {
        String errorMessage = null;
        // The checks run in order, and the first one that fails decides the message: support, then
        // permission, then whether location is on, then the start coordinates. Null means every
        // check passed.
        if (LocationSettingsUtils.isAvailable(JQAbilityApplication.appContext)) {
            // Either the fine or the coarse permission returning 0 is enough.
            boolean isLocationPermissionGranted = ContextCompatHelper.checkSelfPermission(JQAbilityApplication.appContext, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompatHelper.checkSelfPermission(JQAbilityApplication.appContext, "android.permission.ACCESS_COARSE_LOCATION") == 0;
            if (!isLocationPermissionGranted) {
                // A missing permission also posts the configuration notification with the given
                // title, text and ticker before the rationale is returned.
                this.stringProvider.showConfigurationNotification(notificationTitle, notificationText, notificationTicker);
                errorMessage = this.locationHelper.getPermissionRationale();
            } else if (!LocationUtil.isLocationEnabled(JQAbilityApplication.appContext)) {
                errorMessage = JQAbilityApplication.appContext.getResources().getString(R.string.LOCATION_REQUIRED_INFO);
            } else if (startLongLat == null) {
                errorMessage = JQAbilityApplication.appContext.getResources().getString(R.string.LOCATION_UNAVAILABLE);
            }
            return errorMessage;
        }
        return JQAbilityApplication.appContext.getResources().getString(R.string.LOCATION_SUPPORT_REQUIRED);
    }

    public DirectionsHelper(LocationHelper locationHelper, NotificationHelper notificationHelper) {
        this.locationHelper = locationHelper;
        this.stringProvider = notificationHelper;
    }
}
