/*
 * Location support. A static request asks the settings client to check the device's location
 * settings and sends failures to LocationSettingsFailureListener. A static helper starts a failed
 * check's resolution. Instance methods build the permission rationale and show it while the app is
 * in the background. Activities are passed as WeakReference and read back with get, which can
 * return null.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;
import android.text.SpannableString;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.lang.ref.WeakReference;

public final class LocationHelper {
    private final Context context;
    private final NotificationHelper permissionHelper;
    private final SpeechComponent snackbarHelper;
    private final ResourceProvider stringResources;

    public static void requestLocationSettings(WeakReference<Activity> activityRef, int requestCode, Runnable callback) {
        FileLogger.logDebug("LocationUtils", "Requested for device location");
        // The activity may already be gone. In that case nothing is requested and only a warning
        // is logged.
        Context context = (Context) activityRef.get();
        if (context == null) {
            FileLogger.logWarning("LocationUtils", "Skipping the location check.");
            return;
        }
        LocationRequest locationRequest = LocationRequest.b();
        locationRequest.e();
        locationRequest.d(10000);
        locationRequest.c(5000);
        LocationSettingsRequestBuilder locationSettingsRequestBuilder = new LocationSettingsRequestBuilder();
        // The builder's list, BLE flag and always-show flag are read when the
        // LocationSettingsRequest is built below, so they must be set first.
        locationSettingsRequestBuilder.locationRequests.add(locationRequest);
        locationSettingsRequestBuilder.needBle = true;
        locationSettingsRequestBuilder.alwaysShow = true;
        AuditApiClient settingsClient = LocationServices2.getSettingsClient(context);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest(locationSettingsRequestBuilder.locationRequests, locationSettingsRequestBuilder.alwaysShow, locationSettingsRequestBuilder.needBle, null);
        GeofenceRequestBuilder apiCallBuilder = GeofenceRequestFactory.newBuilder();
        apiCallBuilder.operation = new CheckSettingsOperation(settingsRequest);
        apiCallBuilder.requestType = 2426;
        // Only a failure listener is attached, so a successful check leads to no further action
        // here.
        settingsClient.checkLocationSettings(apiCallBuilder.build()).addOnFailureListener(new LocationSettingsFailureListener(activityRef, requestCode, callback));
    }

    public static boolean isActivityAlive(WeakReference<Activity> activityRef) {
        // False when the activity has been collected or is finishing. True only for a live
        // activity that is not finishing.
        return (((Activity) activityRef.get()) == null || ((Activity) activityRef.get()).isFinishing()) ? false : true;
    }

    public static boolean hasLocationPermission(Context context) {
        // True only when filterUngranted finds no ungranted permission in the location permission
        // list.
        return PermissionHelper.filterUngranted(context, PermissionHelper.locationPermissions).isEmpty();
    }

    // Starts the resolution of a failed settings check, if the status has one.
    static void resolveLocationSettings(ApiException statusException, WeakReference activityRef, int requestCode) {
        try {
            Status status = statusException.status;
            Activity activity = (Activity) activityRef.get();
            // Returns without starting anything unless status.c() is true.
            if (!status.c()) {
                return;
            }
            PendingIntent resolution = status.i;
            Preconditions.checkNotNull(resolution);
            // The resolution's intent sender is started for a result carrying requestCode, so the
            // activity sees the outcome in its result callback.
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // A failed send is only logged, and no error reaches the caller.
            FileLogger.logErrorWithException("LocationUtils", "Fails to resolute location. ", e);
        }
    }

    public final String getPermissionRationale() {
        ResourceProvider resourceProvider = this.stringResources;
        // On SDK 29 or later the inserted string is AB_BACKPACK_TITLE, otherwise
        // ANYWHERE_LAT_LONG. Either one fills the LOCATION_PERMISSION format.
        return resourceProvider.getFormattedString(R.string.LOCATION_PERMISSION, resourceProvider.getString(Build.VERSION.SDK_INT >= 29 ? R.string.AB_BACKPACK_TITLE : R.string.ANYWHERE_LAT_LONG));
    }

    public final boolean showBackgroundLocationRationale(String notificationTitle, String notificationText, String notificationTicker) {
        // Returns false with no side effects below SDK 29, while the app is in the foreground, or
        // when location permission is already held.
        if (Build.VERSION.SDK_INT < 29 || ActivityCounter.isInForeground() || hasLocationPermission(this.context)) {
            return false;
        }
        String rationale = getPermissionRationale();
        SpannableString spannedTrip = SpannableString.valueOf(rationale);
        this.snackbarHelper.showSnackbar(spannedTrip, 3, AnimationUtils2.mapToViewType(3));
        this.permissionHelper.showConfigurationNotification(notificationTitle, notificationText, notificationTicker);
        // True means both the snackbar and the configuration notification were shown.
        return true;
    }

    public LocationHelper(Context context, ResourceProvider resourceProvider, NotificationHelper notificationHelper, SpeechComponent snackbarHelper) {
        this.stringResources = resourceProvider;
        this.context = context;
        this.permissionHelper = notificationHelper;
        this.snackbarHelper = snackbarHelper;
    }
}
