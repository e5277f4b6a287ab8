/*
 * Handles the outcome of one location request started by PlacesAbility. On failure it sends a
 * pattern for arg_2 and speaks a message. On start it announces the request. On a fix it stores
 * the location through saveLocation and announces that it was shared. The Bundle holds the
 * ability's execution arguments, and arg_1 to arg_3 also feed the configuration notification.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.jacquard.app.JQAbilityApplication;

final class LocationRequestListener implements LocationSubscriber {
    final PlacesAbility ability;
    final Bundle arguments;

    @Override
    public final long getMaxAge() {
        // These return the same values as PlacesAbility's MAX_SUBSCRIBER_WAIT_TIME (5 * 1000 =
        // 5000 ms) and ACCURACY_RADIUS_METERS (60 m).
        return 5000L;
    }

    @Override
    public final float getAccuracy() {
        return 60.0F;
    }

    @Override
    public final void onError(int errorCode) {
        ability.sendPattern(arguments.getString("arg_2"), false);
        FileLogger.logDebug(PlacesAbility.TAG, "onError");
        // A permission denial speaks the rationale, shows a configuration notification and returns
        // early. Every other error code speaks only the generic failure text.
        if (errorCode == LocationManager2.ERROR_PERMISSION_DENIED) {
            ability.announceAudioMessage(ability.locationUtils.getPermissionRationale());
            ability.notificationManager.showConfigurationNotification(
                    arguments.getString("arg_1"),
                    arguments.getString("arg_2"),
                    arguments.getString("arg_3"));
            return;
        }
        String message = JQAbilityApplication.appContext.getResources()
                .getString(R.string.location_request_failed);
        ability.announceAudioMessage(message);
    }

    @Override
    public final void onSubscribed() {
        ability.announceAudioMessage(JQAbilityApplication.appContext.getResources()
                .getString(R.string.requesting_location_update));
    }

    @Override
    public final void onLocation(Location location) {
        FileLogger.logDebug(PlacesAbility.TAG, "onLocationUpdate");
        // Null extra info and null items are passed, so the Bundle that saveLocation returns is
        // null and is discarded here.
        ability.saveLocation(location, null, null);
        Context context = JQAbilityApplication.appContext;
        ability.announceForAccessibility(context,
                context.getResources().getString(R.string.location_shared));
    }

    public LocationRequestListener(PlacesAbility placesAbility, Bundle bundle) {
        this.ability = placesAbility;
        this.arguments = bundle;
    }
}
